/*
 * Supplies the SettingsStore model for injection by handing each request to
 * SearchModule.createModel.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.SettingsStore;

import dagger.internal.Factory;

public final class SearchModelFactory implements Factory<SettingsStore> {

  private final SearchModule module;

  public SearchModelFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SettingsStore get() {
    return provideSearchModel();
  }

  public SettingsStore provideSearchModel() {
    // A new MainModel is constructed on every call, so different get results share no model
    // object; null would throw a NullPointerException.
    return checkNotNull(module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModelFactory create(SearchModule module) {
    return new SearchModelFactory(module);
  }
}
