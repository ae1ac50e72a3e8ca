/*
 * Supplies ModelEditFragment instances for injection, handing each request to
 * FragmentModule.createModelEditFragment.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.ModelEditFragment;

import dagger.internal.Factory;

public final class ModelEditFragmentFactory implements Factory<ModelEditFragment> {

  private final FragmentModule module;

  public ModelEditFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ModelEditFragment get() {
    return provideModelEditFragment();
  }

  public ModelEditFragment provideModelEditFragment() {
    // Unlike the models and model list fragments, this one is built without a scroll listener, so
    // it does not drive the float button; each call gives a new fragment.
    return checkNotNull(module.createModelEditFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelEditFragmentFactory create(FragmentModule module) {
    return new ModelEditFragmentFactory(module);
  }
}
