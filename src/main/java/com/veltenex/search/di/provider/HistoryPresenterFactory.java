/*
 * Produces an AboutPresenter per request by taking a view from the view provider and a ConfigStore
 * from the model provider and handing both to HistoryModule.createPresenter. Since the factory
 * caches nothing, each get call re-queries both providers and builds a new presenter.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.ConfigStore;
import com.veltenex.search.mvp.presenter2.AboutPresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenterFactory implements Factory<AboutPresenter> {

  private final HistoryModule module;
  private final Provider<PermissionAwareSearchView> viewProvider;
  private final Provider<ConfigStore> modelProvider;

  public HistoryPresenterFactory(HistoryModule module,
      Provider<PermissionAwareSearchView> viewProvider, Provider<ConfigStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutPresenter get() {
    return provideHistoryPresenter();
  }

  public AboutPresenter provideHistoryPresenter() {
    // Arguments are evaluated left to right, so the view is fetched before the model; a null
    // presenter from the module fails here with a NullPointerException.
    return checkNotNull(module.createPresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryPresenterFactory create(HistoryModule module,
      Provider<PermissionAwareSearchView> viewProvider, Provider<ConfigStore> modelProvider) {
    return new HistoryPresenterFactory(module, viewProvider, modelProvider);
  }
}
