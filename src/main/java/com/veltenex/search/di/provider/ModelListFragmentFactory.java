/*
 * Supplies ModelListFragment instances for injection by asking
 * FragmentModule.createModelListFragment on every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.ModelListFragment;

import dagger.internal.Factory;

public final class ModelListFragmentFactory implements Factory<ModelListFragment> {

  private final FragmentModule module;

  public ModelListFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ModelListFragment get() {
    return provideModelListFragment();
  }

  public ModelListFragment provideModelListFragment() {
    // Each fragment comes back with its own scroll listener already set, which shows or hides the
    // float button on the module's stored view; a null result throws a NullPointerException.
    return checkNotNull(module.createModelListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelListFragmentFactory create(FragmentModule module) {
    return new ModelListFragmentFactory(module);
  }
}
