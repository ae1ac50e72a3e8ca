/*
 * Builds a LabelPresenter by reading a TitledResourcesView and a LayoutStore from their providers
 * and passing both to BrowserModule.providePresenter. The provider types match BrowserViewFactory
 * and BrowserModelFactory. With those two wired in, the presenter gets the module's held view and
 * a newly built WebModel.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.presenter2.LabelPresenter;
import com.veltenex.search.mvp.model.contract.LayoutStore;
import com.veltenex.search.mvp.view.contract.TitledResourcesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowserPresenterFactory implements Factory<LabelPresenter> {
  private final BrowserModule module;

  private final Provider<TitledResourcesView> viewProvider;

  private final Provider<LayoutStore> modelProvider;

  public BrowserPresenterFactory(BrowserModule module,
      Provider<TitledResourcesView> viewProvider, Provider<LayoutStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabelPresenter get() {
    // The view is fetched before the model. Both providers are queried again on every get(), so
    // each presenter may receive a different model instance.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserPresenterFactory create(BrowserModule module,
      Provider<TitledResourcesView> viewProvider, Provider<LayoutStore> modelProvider) {
    return new BrowserPresenterFactory(module, viewProvider, modelProvider);
  }
}
