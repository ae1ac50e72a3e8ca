// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebView), written from its callers in this app: a
// view that holds a platform android.webkit.WebView filling it and hands every call on to it. X5
// clients (WebViewClient, WebChromeClient) are wrapped in platform clients that call them with this
// view, and getX5WebViewExtension().pauseAudio() pauses the page's media elements.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    private static final String PAUSE_MEDIA_SCRIPT =
            "(function(){var m=document.querySelectorAll('video,audio');"
                    + "for(var i=0;i<m.length;i++){m[i].pause();}})();";

    private android.webkit.WebView webView;
    private WebSettings settings;
    private X5WebViewExtension extension;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(webView.getSettings());
        extension = new X5WebViewExtension();
    }

    public WebSettings getSettings() {
        return settings;
    }

    /**
     * X5 gives null here when its own core is not loaded, so callers there must check; this stub
     * always returns an extension.
     */
    public X5WebViewExtension getX5WebViewExtension() {
        return extension;
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            webView.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description,
                                        String failingUrl) {
                client.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            webView.setWebChromeClient(null);
            return;
        }
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void reload() {
        webView.reload();
    }

    public void stopLoading() {
        webView.stopLoading();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public boolean canGoForward() {
        return webView.canGoForward();
    }

    public void goBack() {
        webView.goBack();
    }

    public void goForward() {
        webView.goForward();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    /** Detaches and destroys the platform web view; this view holds nothing afterwards. */
    public void destroy() {
        removeView(webView);
        webView.destroy();
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        // The View constructor sets this before the platform web view exists.
        if (webView != null) {
            webView.setOverScrollMode(mode);
        }
    }

    /** The X5 extension calls, done on the platform web view. */
    public class X5WebViewExtension {

        /**
         * Pauses every audio and video element of the page. Safe to call from any thread (the
         * page's JavaScript bridge calls it from its own).
         */
        public void pauseAudio() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(PAUSE_MEDIA_SCRIPT, null);
                }
            });
        }
    }
}
