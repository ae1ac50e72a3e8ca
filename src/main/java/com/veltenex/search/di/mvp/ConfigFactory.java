/*
 * Supplies a new NavigationState from BrowserModule.provideConfig on every get(). Because
 * provideWebView writes the view's fragment tag into the state it is given, each state from here
 * starts untouched.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.state.NavigationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<NavigationState> {
  private final BrowserModule module;

  public ConfigFactory(BrowserModule module) {
    this.module = module;
  }

  @Override
  public NavigationState get() {
    return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigFactory create(BrowserModule module) {
    return new ConfigFactory(module);
  }
}
