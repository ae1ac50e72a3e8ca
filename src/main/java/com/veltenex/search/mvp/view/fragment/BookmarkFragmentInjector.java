/*
 * Lets the dependency injector give BookmarkFragment lazy holders for its text dialog and bookmark
 * dialog by writing them straight into its package-visible fields.
 */
package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.app.custom.dialog.BookmarkDialog;
import com.veltenex.search.app.custom.dialog.TextDialog;

import dagger.Lazy;

public final class BookmarkFragmentInjector {
  public static void setTextDialog(BookmarkFragment instance, Lazy<TextDialog> textDialogHolder) {
    instance.textDialogHolder = textDialogHolder;
  }

  public static void setBookmarkDialog(BookmarkFragment instance, Lazy<BookmarkDialog> bookmarkDialogHolder) {
    instance.bookmarkDialogHolder = bookmarkDialogHolder;
  }
}
