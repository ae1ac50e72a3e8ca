/*
 * Supplies a list of BaseFragment items for injection, taken from HistoryModule.createHistoryItems
 * on each request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class HistoryItemsFactory implements Factory<ArrayList<BaseFragment>> {

  private final HistoryModule module;

  public HistoryItemsFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<BaseFragment> get() {
    return provideHistoryItems();
  }

  public ArrayList<BaseFragment> provideHistoryItems() {
    // The module returns a new empty ArrayList per call, so callers start with zero items and each
    // get result can be filled without affecting the others.
    return checkNotNull(module.createHistoryItems(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryItemsFactory create(HistoryModule module) {
    return new HistoryItemsFactory(module);
  }
}
