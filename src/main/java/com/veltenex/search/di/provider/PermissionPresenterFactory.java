/*
 * Builds a PermissionPresenter per request by fetching a view and an AppStore from its two
 * providers and passing them to PermissionModule.createPresenter. No presenter is cached, so every
 * get call asks both providers again and yields a new presenter.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.AppStore;
import com.veltenex.search.mvp.presenter2.PermissionPresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionPresenterFactory implements Factory<PermissionPresenter> {

  private final PermissionModule module;
  private final Provider<PermissionAwareDialogView> viewProvider;
  private final Provider<AppStore> modelProvider;

  public PermissionPresenterFactory(PermissionModule module,
      Provider<PermissionAwareDialogView> viewProvider, Provider<AppStore> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PermissionPresenter get() {
    return providePermissionPresenter();
  }

  public PermissionPresenter providePermissionPresenter() {
    // Java evaluates the two provider calls left to right, so the view is obtained before the
    // model; a null presenter from the module raises a NullPointerException.
    return checkNotNull(module.createPresenter(viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionPresenterFactory create(PermissionModule module,
      Provider<PermissionAwareDialogView> viewProvider, Provider<AppStore> modelProvider) {
    return new PermissionPresenterFactory(module, viewProvider, modelProvider);
  }
}
