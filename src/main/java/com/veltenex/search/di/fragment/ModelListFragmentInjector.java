/*
 * Declares the call that injects a ModelListFragment with its presenter, list and dialog.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.ModelListFragment;

public interface ModelListFragmentInjector {
    void inject(ModelListFragment view);
}
