/*
 * Supplies the AppStore model for injection by handing each request to
 * PermissionModule.createModel without caching.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.AppStore;

import dagger.internal.Factory;

public final class PermissionModelFactory implements Factory<AppStore> {

  private final PermissionModule module;

  public PermissionModelFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public AppStore get() {
    return providePermissionModel();
  }

  public AppStore providePermissionModel() {
    // The module returns a new EmptyPermissionModel on each call, so separate get results are
    // separate objects; null would raise a NullPointerException here.
    return checkNotNull(module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionModelFactory create(PermissionModule module) {
    return new PermissionModelFactory(module);
  }
}
