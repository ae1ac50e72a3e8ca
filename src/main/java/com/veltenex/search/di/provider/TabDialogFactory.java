/*
 * Supplies TabDialog instances for injection by calling SearchModule.createTabDialog on every
 * request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.app.custom.dialog.TabDialog;

import dagger.internal.Factory;

public final class TabDialogFactory implements Factory<TabDialog> {

  private final SearchModule module;

  public TabDialogFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public TabDialog get() {
    return provideTabDialog();
  }

  public TabDialog provideTabDialog() {
    // Each call constructs a new dialog, so two get calls never share one; a null from the module
    // throws a NullPointerException.
    return checkNotNull(module.createTabDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabDialogFactory create(SearchModule module) {
    return new TabDialogFactory(module);
  }
}
