/*
 * Supplies HistoryFragment instances for injection by calling HistoryModule.createHistoryFragment
 * on every request, keeping nothing between calls.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.HistoryFragment;

import dagger.internal.Factory;

public final class HistoryFragmentFactory implements Factory<HistoryFragment> {

  private final HistoryModule module;

  public HistoryFragmentFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public HistoryFragment get() {
    return provideHistoryFragment();
  }

  public HistoryFragment provideHistoryFragment() {
    // HistoryModule constructs a new HistoryFragment each time, so repeated get calls return
    // distinct fragments; a null from the module raises a NullPointerException with this message.
    return checkNotNull(module.createHistoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryFragmentFactory create(HistoryModule module) {
    return new HistoryFragmentFactory(module);
  }
}
