/*
 * Declares the call that injects a HistoryFragment with its presenter and dialog.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.HistoryFragment;

public interface HistoryFragmentInjector {
    void inject(HistoryFragment view);
}
