/*
 * Declares the call that injects a BookmarkFragment with its presenter and dialogs.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.BookmarkFragment;

public interface BookmarkFragmentInjector {
    void inject(BookmarkFragment view);
}
