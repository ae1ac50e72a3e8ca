/*
 * Supplies SettingsFragment instances for injection by handing each request to
 * PermissionModule.createSettingsFragment.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.SettingsFragment;

import dagger.internal.Factory;

public final class SettingsFragmentFactory implements Factory<SettingsFragment> {

  private final PermissionModule module;

  public SettingsFragmentFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public SettingsFragment get() {
    return provideSettingsFragment();
  }

  public SettingsFragment provideSettingsFragment() {
    // The module constructs a new fragment per call with no further setup, so repeated get calls
    // return distinct fragments; a null result throws a NullPointerException.
    return checkNotNull(module.createSettingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsFragmentFactory create(PermissionModule module) {
    return new SettingsFragmentFactory(module);
  }
}
