/*
 * Turns page load callbacks into events. Each start and finish sets a flag on one shared
 * NavigationState, posts it to the default EventBus, and then calls the optional PageListener.
 */
package com.veltenex.search.app.custom.webview;

import android.graphics.Bitmap;

import com.veltenex.search.app.state.NavigationState;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    /**
     * The same instance is changed and posted for every page. Subscribers that keep a reference to
     * it therefore see later flags and urls.
     */
    private NavigationState pageEvent;
    private PageListener listener;

    public CustomWebViewClient(NavigationState pageEvent) {
        this.pageEvent = pageEvent;
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        pageEvent.setFlag(770);
        pageEvent.setUrl(url);
        org.greenrobot.eventbus.EventBus.getDefault().post(pageEvent);
        // The listener runs after the post, so bus subscribers are reached first.
        if (this.listener != null) {
            listener.onPageStarted(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Only the flag changes here; the url stays as set by the last onPageStarted.
        pageEvent.setFlag(513);
        org.greenrobot.eventbus.EventBus.getDefault().post(pageEvent);

        if (this.listener != null) {
            listener.onPageFinished(url);
        }
    }

    public interface PageListener {
        void onPageFinished(String url);

        void onPageStarted(String url);
    }
}
