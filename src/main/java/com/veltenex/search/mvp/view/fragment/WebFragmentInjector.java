/*
 * Gives WebFragment its lazily created CustomWebViewClient by assigning the injector's holder to
 * the package-visible field.
 */
package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.app.custom.webview.CustomWebViewClient;

public final class WebFragmentInjector {
  public static void setWebViewClient(WebFragment instance,
      dagger.Lazy<CustomWebViewClient> webViewClientHolder) {
    instance.webViewClientHolder = webViewClientHolder;
  }
}
