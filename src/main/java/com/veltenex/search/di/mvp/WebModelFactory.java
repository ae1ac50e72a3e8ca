/*
 * Supplies a ResourceStore from WebModule.provideModel, which builds a new model object on every
 * call. This is the model type WebPresenterFactory reads from its model provider.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.ResourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModelFactory implements Factory<ResourceStore> {
  private final WebModule module;

  public WebModelFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public ResourceStore get() {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebModelFactory create(WebModule module) {
    return new WebModelFactory(module);
  }
}
