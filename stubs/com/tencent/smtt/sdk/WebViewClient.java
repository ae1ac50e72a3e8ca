// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebViewClient), written from its callers in this
// app: page callbacks with the X5 WebView type. The stand-in WebView installs a platform
// android.webkit.WebViewClient that calls these, so the platform web view really drives them.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/**
 * X5's client offers many more callbacks; only these four exist here.
 */
public class WebViewClient {

    /** Return true to keep the web view from loading the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
