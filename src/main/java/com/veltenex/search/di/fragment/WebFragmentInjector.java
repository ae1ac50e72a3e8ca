/*
 * Declares the call that injects a WebFragment with its presenter and web view client.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.WebFragment;

public interface WebFragmentInjector {
    void inject(WebFragment view);
}
