/*
 * Exposes the ActivityView held by SearchModule for injection, returning that same stored object
 * on every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.contract.ActivityView;

import dagger.internal.Factory;

public final class SearchViewFactory implements Factory<ActivityView> {

  private final SearchModule module;

  public SearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public ActivityView get() {
    return provideSearchView();
  }

  public ActivityView provideSearchView() {
    // A null view given to the module surfaces here as a NullPointerException with this message.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchViewFactory create(SearchModule module) {
    return new SearchViewFactory(module);
  }
}
