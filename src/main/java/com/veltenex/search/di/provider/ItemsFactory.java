/*
 * Supplies the list of saved TabRecord entries for injection by calling
 * SearchModule.createSavedTabs on every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.db.entity.TabRecord;

import dagger.internal.Factory;

import java.util.List;

public final class ItemsFactory implements Factory<List<TabRecord>> {

  private final SearchModule module;

  public ItemsFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public List<TabRecord> get() {
    return provideSavedTabs();
  }

  public List<TabRecord> provideSavedTabs() {
    // The module returns a new, empty ArrayList each time, so every get result starts with zero
    // tabs and is independent of earlier ones.
    return checkNotNull(module.createSavedTabs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemsFactory create(SearchModule module) {
    return new ItemsFactory(module);
  }
}
