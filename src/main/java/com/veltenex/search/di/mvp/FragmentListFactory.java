/*
 * Supplies the List<WebFragment> from WebModule.provideFragmentList, a new empty ArrayList on each
 * get(). A null return from the module would throw NullPointerException here instead of being
 * injected.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.fragment.WebFragment;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentListFactory implements Factory<List<WebFragment>> {
  private final WebModule module;

  public FragmentListFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public List<WebFragment> get() {
    return Preconditions.checkNotNull(module.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentListFactory create(WebModule module) {
    return new FragmentListFactory(module);
  }
}
