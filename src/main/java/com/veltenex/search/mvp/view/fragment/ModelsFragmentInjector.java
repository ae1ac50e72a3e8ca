package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.app.custom.dialog.ModelDialog;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.model.db.entity.Model;

import dagger.Lazy;

import java.util.List;

/**
 * models arrives as a plain List, not a Lazy, so the list reference is stored at injection
 * time. The dialogs stay lazy.
 */
public final class ModelsFragmentInjector {
  public static void setModels(ModelsFragment instance, List<Model> models) {
    instance.models = models;
  }

  public static void setTextDialog(ModelsFragment instance, Lazy<TextDialog> textDialogHolder) {
    instance.textDialogHolder = textDialogHolder;
  }

  public static void setModelDialog(ModelsFragment instance, Lazy<ModelDialog> modelDialogHolder) {
    instance.modelDialogHolder = modelDialogHolder;
  }
}
