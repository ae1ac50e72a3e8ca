/*
 * Builds a TagPresenter by reading a PermissionAwareTabView and a ResourceStore from their
 * providers and passing both to WebModule.providePresenter. The provider types match
 * WebViewFactory and WebModelFactory. When those are wired in, the presenter gets the module's
 * held view and a newly built model.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.presenter2.TagPresenter;
import com.veltenex.search.mvp.model.contract.ResourceStore;
import com.veltenex.search.mvp.view.contract.PermissionAwareTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebPresenterFactory implements Factory<TagPresenter> {
  private final WebModule module;

  private final Provider<PermissionAwareTabView> viewProvider;

  private final Provider<ResourceStore> modelProvider;

  public WebPresenterFactory(WebModule module, Provider<PermissionAwareTabView> viewProvider,
      Provider<ResourceStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TagPresenter get() {
    // The view is read before the model. Both providers are called again on every get(), so each
    // presenter can receive its own model instance.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebPresenterFactory create(WebModule module,
      Provider<PermissionAwareTabView> viewProvider, Provider<ResourceStore> modelProvider) {
    return new WebPresenterFactory(module, viewProvider, modelProvider);
  }
}
