/*
 * Hands out bookmark fragments for injection by asking the HistoryModule passed at construction to
 * build one on every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.BookmarkFragment;

import dagger.internal.Factory;

public final class BookmarkFragmentFactory implements Factory<BookmarkFragment> {

  private final HistoryModule module;

  public BookmarkFragmentFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public BookmarkFragment get() {
    return provideBookmarkFragment();
  }

  public BookmarkFragment provideBookmarkFragment() {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // HistoryModule always constructs a new fragment, so each call yields a fresh one.
    return checkNotNull(module.createBookmarkFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookmarkFragmentFactory create(HistoryModule module) {
    return new BookmarkFragmentFactory(module);
  }
}
