/*
 * Supplies the ThemeStore model for injection by handing each request to
 * WelcomeModule.createModel.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.ThemeStore;

import dagger.internal.Factory;

public final class WelcomeModelFactory implements Factory<ThemeStore> {

  private final WelcomeModule module;

  public WelcomeModelFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public ThemeStore get() {
    return provideWelcomeModel();
  }

  public ThemeStore provideWelcomeModel() {
    // A new SplashModel is built on every call, so distinct get results are distinct objects; null
    // would raise a NullPointerException here.
    return checkNotNull(module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeModelFactory create(WelcomeModule module) {
    return new WelcomeModelFactory(module);
  }
}
