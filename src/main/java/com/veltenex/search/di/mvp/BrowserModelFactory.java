/*
 * Supplies a LayoutStore from BrowserModule.provideModel, which builds a new WebModel on every
 * call. This is the model type BrowserPresenterFactory reads from its model provider.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.LayoutStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserModelFactory implements Factory<LayoutStore> {
  private final BrowserModule module;

  public BrowserModelFactory(BrowserModule module) {
    this.module = module;
  }

  @Override
  public LayoutStore get() {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserModelFactory create(BrowserModule module) {
    return new BrowserModelFactory(module);
  }
}
