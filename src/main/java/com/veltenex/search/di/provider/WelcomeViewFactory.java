/*
 * Exposes the StartupView held by WelcomeModule for injection, returning that one stored object on
 * every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.contract.StartupView;

import dagger.internal.Factory;

public final class WelcomeViewFactory implements Factory<StartupView> {

  private final WelcomeModule module;

  public WelcomeViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public StartupView get() {
    return provideWelcomeView();
  }

  public StartupView provideWelcomeView() {
    // A null view given to the module is reported here as a NullPointerException with this
    // message.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeViewFactory create(WelcomeModule module) {
    return new WelcomeViewFactory(module);
  }
}
