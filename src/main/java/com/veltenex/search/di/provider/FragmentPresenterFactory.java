/*
 * Builds a HomePresenter on each request by pulling a view and a model from the two providers and
 * passing them to FragmentModule.createPresenter. Nothing is cached, so every get call asks both
 * providers again and constructs a new presenter.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.ReaderStore;
import com.veltenex.search.mvp.presenter2.HomePresenter;
import com.veltenex.search.mvp.view.contract.FloatButtonView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory<HomePresenter> {

  private final FragmentModule module;
  private final Provider<FloatButtonView> viewProvider;
  private final Provider<ReaderStore> modelProvider;

  public FragmentPresenterFactory(FragmentModule module, Provider<FloatButtonView> viewProvider,
      Provider<ReaderStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    return provideFragmentPresenter();
  }

  public HomePresenter provideFragmentPresenter() {
    // The view provider is called before the model provider, since Java evaluates arguments left
    // to right; if either provider throws, no presenter is created.
    return checkNotNull(module.createPresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentPresenterFactory create(FragmentModule module,
      Provider<FloatButtonView> viewProvider, Provider<ReaderStore> modelProvider) {
    return new FragmentPresenterFactory(module, viewProvider, modelProvider);
  }
}
