/*
 * Supplies MenuDialog instances for injection by calling SearchModule.createMenuDialog whenever
 * get is invoked.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.app.custom.dialog.MenuDialog;

import dagger.internal.Factory;

public final class MenuDialogFactory implements Factory<MenuDialog> {

  private final SearchModule module;

  public MenuDialogFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public MenuDialog get() {
    return provideMenuDialog();
  }

  public MenuDialog provideMenuDialog() {
    // A new dialog is constructed per call, so two get calls never return the same object; a null
    // from the module throws a NullPointerException.
    return checkNotNull(module.createMenuDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuDialogFactory create(SearchModule module) {
    return new MenuDialogFactory(module);
  }
}
