/*
 * Writes two dagger Lazy holders into ModelListFragment's package-visible fields, one for the
 * ModelList entity list and one for the text dialog, so neither is built until its first get.
 */
package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.model.db.entity.ModelList;

import dagger.Lazy;

import java.util.List;

public final class ModelListFragmentInjector {
  public static void setModelList(ModelListFragment instance, Lazy<List<ModelList>> modelListHolder) {
    instance.modelListHolder = modelListHolder;
  }

  public static void setTextDialog(ModelListFragment instance, Lazy<TextDialog> textDialogHolder) {
    instance.textDialogHolder = textDialogHolder;
  }
}
