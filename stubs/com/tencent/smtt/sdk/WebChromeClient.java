// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebChromeClient), written from its callers in this
// app: the title callback with the X5 WebView type, called by the platform
// android.webkit.WebChromeClient that the stand-in WebView installs.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }
}
