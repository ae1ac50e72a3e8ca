/*
 * Declares the call that injects a QuarkFragment with its presenter and lists.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.QuarkFragment;

public interface QuarkFragmentInjector {
    void inject(QuarkFragment view);
}
