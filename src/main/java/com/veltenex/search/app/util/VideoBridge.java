/*
 * Exposes pauseX5Video to page JavaScript, which pauses audio playing in the X5 WebView of the
 * AgentWebX5 instance passed in.
 */
package com.veltenex.search.app.util;

import android.webkit.JavascriptInterface;

import com.veltenex.search.agent.AgentWebX5;

/**
 * Video JavaScriptBridge.
 */
public class VideoBridge {

    private AgentWebX5 agent;

    public VideoBridge(AgentWebX5 agent) {
        this.agent = agent;
    }

    @JavascriptInterface
    public void pauseX5Video() {
        agent.getWebProvider()
                .getWebView() // 获取X5的WebView
                .getX5WebViewExtension()
                .pauseAudio();
    }
}
