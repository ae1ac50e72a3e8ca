/*
 * Assigns each of ModelActivity's four package-visible fragment fields directly, with no null
 * check. ModelActivity.restoreFragments calls getClass() on all four, so each must hold a non-null
 * fragment before that runs. A fragment later found under its saved tag overwrites what was set
 * here.
 */
package com.veltenex.search.mvp.view.activity;

import com.veltenex.search.mvp.view.fragment.ModelEditFragment;
import com.veltenex.search.mvp.view.fragment.ModelListFragment;
import com.veltenex.search.mvp.view.fragment.ModelsFragment;
import com.veltenex.search.mvp.view.fragment.WebFragment;

public final class ModelActivityFieldSetter {
  public static void setModelsFragment(ModelActivity instance,
      ModelsFragment modelsFragment) {
    instance.modelsFragment = modelsFragment;
  }

  public static void setModelListFragment(ModelActivity instance,
      ModelListFragment modelListFragment) {
    instance.modelListFragment = modelListFragment;
  }

  public static void setModelEditFragment(ModelActivity instance,
      ModelEditFragment modelEditFragment) {
    instance.modelEditFragment = modelEditFragment;
  }

  public static void setWebFragment(ModelActivity instance, WebFragment webFragment) {
    instance.webFragment = webFragment;
  }
}
