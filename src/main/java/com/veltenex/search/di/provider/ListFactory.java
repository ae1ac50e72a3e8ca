/*
 * Supplies QuarkList instances for injection, handing each request to SearchModule.createQuarkList
 * and keeping no copy.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.app.custom.list.QuarkList;

import dagger.internal.Factory;

public final class ListFactory implements Factory<QuarkList> {

  private final SearchModule module;

  public ListFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public QuarkList get() {
    return provideQuarkList();
  }

  public QuarkList provideQuarkList() {
    // SearchModule builds a new QuarkList per call; a null result would throw a
    // NullPointerException here.
    return checkNotNull(module.createQuarkList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ListFactory create(SearchModule module) {
    return new ListFactory(module);
  }
}
