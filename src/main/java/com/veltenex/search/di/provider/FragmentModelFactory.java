/*
 * Supplies the ReaderStore model for injection by handing each request to
 * FragmentModule.createModel, with no caching in between.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.ReaderStore;

import dagger.internal.Factory;

public final class FragmentModelFactory implements Factory<ReaderStore> {

  private final FragmentModule module;

  public FragmentModelFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ReaderStore get() {
    return provideFragmentModel();
  }

  public ReaderStore provideFragmentModel() {
    // FragmentModule builds a new ModelActivityModel per call, so two get calls give two separate
    // models; a null would fail here with a NullPointerException.
    return checkNotNull(module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModelFactory create(FragmentModule module) {
    return new FragmentModelFactory(module);
  }
}
