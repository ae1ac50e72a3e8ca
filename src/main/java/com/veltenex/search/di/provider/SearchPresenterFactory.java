/*
 * Builds a MainPresenter per request by pulling an ActivityView and a SettingsStore from its
 * providers and passing them to SearchModule.createPresenter. Nothing is kept between calls, so
 * each get call re-queries both providers and constructs a new presenter.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.SettingsStore;
import com.veltenex.search.mvp.presenter2.MainPresenter;
import com.veltenex.search.mvp.view.contract.ActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<MainPresenter> {

  private final SearchModule module;
  private final Provider<ActivityView> viewProvider;
  private final Provider<SettingsStore> modelProvider;

  public SearchPresenterFactory(SearchModule module, Provider<ActivityView> viewProvider,
      Provider<SettingsStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    return provideSearchPresenter();
  }

  public MainPresenter provideSearchPresenter() {
    // The view provider runs before the model provider because Java evaluates arguments left to
    // right; a null presenter fails here with a NullPointerException.
    return checkNotNull(module.createPresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchPresenterFactory create(SearchModule module,
      Provider<ActivityView> viewProvider, Provider<SettingsStore> modelProvider) {
    return new SearchPresenterFactory(module, viewProvider, modelProvider);
  }
}
