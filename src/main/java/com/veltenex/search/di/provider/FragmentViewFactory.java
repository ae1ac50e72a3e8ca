/*
 * Exposes the FloatButtonView stored in FragmentModule for injection, so consumers receive the
 * exact object passed to the module's constructor rather than a new one.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.contract.FloatButtonView;

import dagger.internal.Factory;

public final class FragmentViewFactory implements Factory<FloatButtonView> {

  private final FragmentModule module;

  public FragmentViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FloatButtonView get() {
    return provideFragmentView();
  }

  public FloatButtonView provideFragmentView() {
    // A null stored view is caught here as a NullPointerException on the first request.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentViewFactory create(FragmentModule module) {
    return new FragmentViewFactory(module);
  }
}
