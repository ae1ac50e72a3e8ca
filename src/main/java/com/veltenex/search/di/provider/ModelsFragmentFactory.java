/*
 * Supplies ModelsFragment instances for injection by calling FragmentModule.createModelsFragment
 * on every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.ModelsFragment;

import dagger.internal.Factory;

public final class ModelsFragmentFactory implements Factory<ModelsFragment> {

  private final FragmentModule module;

  public ModelsFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ModelsFragment get() {
    return provideModelsFragment();
  }

  public ModelsFragment provideModelsFragment() {
    // The module attaches a fresh scroll listener tied to its stored FloatButtonView before
    // returning, so the fragment can toggle the button without further setup.
    return checkNotNull(module.createModelsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsFragmentFactory create(FragmentModule module) {
    return new ModelsFragmentFactory(module);
  }
}
