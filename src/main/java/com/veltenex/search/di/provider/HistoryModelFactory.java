/*
 * Supplies the ConfigStore model for injection by handing each request to
 * HistoryModule.createModel.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.contract.ConfigStore;

import dagger.internal.Factory;

public final class HistoryModelFactory implements Factory<ConfigStore> {

  private final HistoryModule module;

  public HistoryModelFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public ConfigStore get() {
    return provideHistoryModel();
  }

  public ConfigStore provideHistoryModel() {
    // Each call yields a new RecordModel from the module, so holders of different get results
    // share no model object through this factory.
    return checkNotNull(module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryModelFactory create(HistoryModule module) {
    return new HistoryModelFactory(module);
  }
}
