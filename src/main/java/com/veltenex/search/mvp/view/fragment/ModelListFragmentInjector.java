package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.model.db.entity.ModelList;

import inject.LazyHolder;

import java.util.List;

/**
 * Static setters for ModelListFragment's lazy model list and dialog holders. They assign directly,
 * without null checks.
 */
public final class ModelListFragmentInjector {
  public static void setModelList(ModelListFragment instance, LazyHolder<List<ModelList>> modelListHolder) {
    instance.modelListHolder = modelListHolder;
  }

  public static void setTextDialog(ModelListFragment instance, LazyHolder<TextDialog> textDialogHolder) {
    instance.textDialogHolder = textDialogHolder;
  }
}
