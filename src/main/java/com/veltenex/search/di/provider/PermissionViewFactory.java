/*
 * Exposes the PermissionAwareDialogView held by PermissionModule for injection, returning that
 * single stored object on every request rather than building one.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.contract.PermissionAwareDialogView;

import dagger.internal.Factory;

public final class PermissionViewFactory implements Factory<PermissionAwareDialogView> {

  private final PermissionModule module;

  public PermissionViewFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public PermissionAwareDialogView get() {
    return providePermissionView();
  }

  public PermissionAwareDialogView providePermissionView() {
    // If the module was constructed with a null view, the first request fails here with a
    // NullPointerException.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionViewFactory create(PermissionModule module) {
    return new PermissionViewFactory(module);
  }
}
