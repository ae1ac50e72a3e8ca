package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.presenter2.SuggestPresenter;
import com.veltenex.search.mvp.model.contract.ModelListStore;
import com.veltenex.search.mvp.view.contract.ModelListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SuggestPresenter by reading a ModelListView and a ModelListStore from their providers
 * and passing them, view first, to ModelsFragmentModule.provideSuggestPresenter. Both providers
 * are queried on every get() and nothing is cached, so each call returns whatever the module
 * builds from those fresh inputs.
 */
public final class MainPresenterFactory implements Factory<SuggestPresenter> {
  private final ModelsFragmentModule module;

  private final Provider<ModelListView> viewProvider;

  private final Provider<ModelListStore> modelProvider;

  public MainPresenterFactory(ModelsFragmentModule module, Provider<ModelListView> viewProvider,
      Provider<ModelListStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuggestPresenter get() {
    // A null presenter from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.provideSuggestPresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainPresenterFactory create(ModelsFragmentModule module,
      Provider<ModelListView> viewProvider, Provider<ModelListStore> modelProvider) {
    return new MainPresenterFactory(module, viewProvider, modelProvider);
  }
}
