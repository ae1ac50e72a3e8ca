package com.veltenex.search.agent.callback;

import com.tencent.smtt.sdk.WebView;

/**
 * Page events of the web agent's web view.
 */
public interface WebViewListener {

    /**
     * The page has a (new) title.
     */
    void onReceivedTitle(WebView webView, String title);
}
