/*
 * Supplies WebFragment instances for injection by handing each request to
 * FragmentModule.createWebFragment.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.WebFragment;

import dagger.internal.Factory;

public final class WebFragmentFactory implements Factory<WebFragment> {

  private final FragmentModule module;

  public WebFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public WebFragment get() {
    return provideWebFragment();
  }

  public WebFragment provideWebFragment() {
    // The module returns a new fragment already pointed at the bundled tips page with its title
    // hidden, so callers need no further configuration.
    return checkNotNull(module.createWebFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebFragmentFactory create(FragmentModule module) {
    return new WebFragmentFactory(module);
  }
}
