/*
 * Returns the PermissionAwareTabView that the WebModule was built with, the same object on every
 * get(). A module built with a null view makes get() throw NullPointerException here.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.PermissionAwareTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewFactory implements Factory<PermissionAwareTabView> {
  private final WebModule module;

  public WebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public PermissionAwareTabView get() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebViewFactory create(WebModule module) {
    return new WebViewFactory(module);
  }
}
