/*
 * Declares the call that injects a ModelEditFragment with its presenter.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.ModelEditFragment;

public interface ModelEditFragmentInjector {
    void inject(ModelEditFragment view);
}
