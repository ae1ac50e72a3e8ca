/*
 * Supplies a SearchStore from MainModule.provideModel, which creates a new BookmarkModel on each
 * call. A null return throws NullPointerException rather than being injected.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.SearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModelFactory implements Factory<SearchStore> {
  private final MainModule module;

  public MainModelFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SearchStore get() {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModelFactory create(MainModule module) {
    return new MainModelFactory(module);
  }
}
