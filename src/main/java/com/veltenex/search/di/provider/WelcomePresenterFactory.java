/*
 * Builds a WelcomePresenter per request by fetching a StartupView and a ThemeStore from its
 * providers and passing them to WelcomeModule.createPresenter. The factory caches nothing, so each
 * get call queries both providers again and yields a new presenter.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.ThemeStore;
import com.veltenex.search.mvp.presenter2.WelcomePresenter;
import com.veltenex.search.mvp.view.contract.StartupView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {

  private final WelcomeModule module;
  private final Provider<StartupView> viewProvider;
  private final Provider<ThemeStore> modelProvider;

  public WelcomePresenterFactory(WelcomeModule module, Provider<StartupView> viewProvider,
      Provider<ThemeStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelcomePresenter get() {
    return provideWelcomePresenter();
  }

  public WelcomePresenter provideWelcomePresenter() {
    // The view is fetched before the model since Java evaluates arguments left to right; a null
    // presenter from the module throws a NullPointerException.
    return checkNotNull(module.createPresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomePresenterFactory create(WelcomeModule module, Provider<StartupView> viewProvider,
      Provider<ThemeStore> modelProvider) {
    return new WelcomePresenterFactory(module, viewProvider, modelProvider);
  }
}
