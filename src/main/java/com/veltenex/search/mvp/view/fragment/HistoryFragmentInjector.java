/*
 * Writes the injector's lazy TextDialog holder into HistoryFragment's package-visible field.
 */
package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.app.custom.dialog.TextDialog;

import dagger.Lazy;

public final class HistoryFragmentInjector {
  public static void setTextDialog(HistoryFragment instance, Lazy<TextDialog> textDialogHolder) {
    instance.textDialogHolder = textDialogHolder;
  }
}
