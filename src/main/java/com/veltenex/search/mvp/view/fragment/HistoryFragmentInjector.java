package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.app.custom.dialog.TextDialog;

import inject.LazyHolder;

/**
 * Stores HistoryFragment's dialog holder as passed, with no null check.
 */
public final class HistoryFragmentInjector {
  public static void setTextDialog(HistoryFragment instance, LazyHolder<TextDialog> textDialogHolder) {
    instance.textDialogHolder = textDialogHolder;
  }
}
