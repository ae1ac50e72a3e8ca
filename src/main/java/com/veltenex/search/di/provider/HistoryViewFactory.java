/*
 * Exposes the PermissionAwareSearchView stored in HistoryModule for injection, returning that same
 * object on every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.mvp.view.contract.PermissionAwareSearchView;

import dagger.internal.Factory;

public final class HistoryViewFactory implements Factory<PermissionAwareSearchView> {

  private final HistoryModule module;

  public HistoryViewFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public PermissionAwareSearchView get() {
    return provideHistoryView();
  }

  public PermissionAwareSearchView provideHistoryView() {
    // No new view is created here; if the module was constructed with null, the first request
    // throws a NullPointerException with this message.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryViewFactory create(HistoryModule module) {
    return new HistoryViewFactory(module);
  }
}
