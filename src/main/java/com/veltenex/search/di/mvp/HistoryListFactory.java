/*
 * Supplies the List<ModelList> from WebModule.provideModelList, which returns a new empty
 * ArrayList on every get(). Separate injection points therefore never share one list through this
 * factory.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.db.entity.ModelList;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryListFactory implements Factory<List<ModelList>> {
  private final WebModule module;

  public HistoryListFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public List<ModelList> get() {
    return Preconditions.checkNotNull(module.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryListFactory create(WebModule module) {
    return new HistoryListFactory(module);
  }
}
