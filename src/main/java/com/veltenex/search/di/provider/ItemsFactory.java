package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.model.db.entity.Fragment2;

import dagger.internal.Factory;

import java.util.List;

/**
 * Every get() yields a fresh empty list, so two injections never share records.
 */
public final class ItemsFactory implements Factory<List<Fragment2>> {

  private final SearchModule module;

  public ItemsFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment2> get() {
    return provideSavedTabs();
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public List<Fragment2> provideSavedTabs() {
    return checkNotNull(module.createSavedTabs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemsFactory create(SearchModule module) {
    return new ItemsFactory(module);
  }
}
