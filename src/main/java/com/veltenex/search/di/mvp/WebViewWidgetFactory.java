/*
 * Builds a CustomWebViewClient by taking a NavigationState from its provider and passing it to
 * BrowserModule.provideWebView. That method first sets the state's text to the held view's
 * fragment tag and then wraps the state in the client. The provider type matches ConfigFactory's
 * output.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.state.NavigationState;
import com.veltenex.search.app.custom.webview.CustomWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebViewWidgetFactory implements Factory<CustomWebViewClient> {
  private final BrowserModule module;

  private final Provider<NavigationState> configProvider;

  public WebViewWidgetFactory(BrowserModule module, Provider<NavigationState> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CustomWebViewClient get() {
    // The state is fetched before the module call, so the fragment tag is written into the same
    // object the new client holds.
    return Preconditions.checkNotNull(module.provideWebView(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebViewWidgetFactory create(BrowserModule module,
      Provider<NavigationState> configProvider) {
    return new WebViewWidgetFactory(module, configProvider);
  }
}
