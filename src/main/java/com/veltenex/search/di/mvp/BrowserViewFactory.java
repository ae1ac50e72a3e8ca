/*
 * Returns the TitledResourcesView that the BrowserModule was constructed with, the same instance
 * on every call. If the module was built with a null view, get() throws NullPointerException here.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.TitledResourcesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserViewFactory implements Factory<TitledResourcesView> {
  private final BrowserModule module;

  public BrowserViewFactory(BrowserModule module) {
    this.module = module;
  }

  @Override
  public TitledResourcesView get() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserViewFactory create(BrowserModule module) {
    return new BrowserViewFactory(module);
  }
}
