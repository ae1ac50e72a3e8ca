/*
 * Supplies a BookmarkDialog by calling MainModule.provideBookmarkDialog, which takes no inputs and
 * creates a new dialog on every get(). A null from the module throws NullPointerException instead
 * of being injected.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.custom.dialog.BookmarkDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarkDialogFactory implements Factory<BookmarkDialog> {
  private final MainModule module;

  public BookmarkDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BookmarkDialog get() {
    return Preconditions.checkNotNull(module.provideBookmarkDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookmarkDialogFactory create(MainModule module) {
    return new BookmarkDialogFactory(module);
  }
}
