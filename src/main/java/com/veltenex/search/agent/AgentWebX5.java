/*
 * Wraps a fragment's X5 web view in a staged builder chain, then exposes it through four small
 * inner helpers. Each builder stage passes the fragment, parent and layout parameters forward.
 * CommonBuilder collects the optional settings, and PreAgentWeb applies them to the web view
 * through its c() and b() calls. The finished agent holds only the web view. Its provider,
 * lifecycle, JavaScript holder and loader are inner classes that all act on that one shared web
 * view, so no helper keeps state of its own.
 */
package com.veltenex.search.agent;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.veltenex.search.agent.callback.WebViewListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web agent of a fragment: puts an X5 web view into a parent view, installs its clients and hands
 * out its loader, JavaScript interfaces and lifecycle.
 * <p>
 * Built as AgentWebX5.a(fragment).a(parent, layoutParams).a() [no progress indicator], then the
 * common settings (web view, client, title listener, icon, other-page way, error callback), .a()
 * to prepare, .c() to attach the web view, .b() to install the clients, .a() when ready, and
 * .a(url) to load the first page.
 */
public class AgentWebX5 {

    /**
     * The one web view that every inner helper reads through the outer instance; it is set once in
     * the constructor and never replaced.
     */
    private final WebView webView;
    private final WebProvider webProvider;
    private final WebLifeCycle webLifeCycle;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final UrlLoader urlLoader;

    /**
     * Only PreAgentWeb.a() calls this, so an agent always wraps the web view the builder was
     * given. The four helpers are made once here, so each getter returns the same object every
     * time.
     */
    private AgentWebX5(WebView webView) {
        this.webView = webView;
        this.webProvider = new WebProvider();
        this.webLifeCycle = new WebLifeCycle();
        this.jsInterfaceHolder = new JsInterfaceHolder();
        this.urlLoader = new UrlLoader();
    }

    /**
     * Starts building the agent of a fragment.
     */
    public static AgentBuilder a(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    /**
     * Loads the first page.
     */
    public AgentWebX5 a(String url) {
        // Goes through the same UrlLoader that getUrlLoader returns, so this equals
        // getUrlLoader().loadUrl(url); it returns this so it can end the builder chain.
        urlLoader.loadUrl(url);
        return this;
    }

    public WebProvider getWebProvider() {
        return webProvider;
    }

    /**
     * @return the lifecycle of the web view.
     */
    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /**
     * @return the JavaScript interfaces of the web view.
     */
    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /**
     * @return the loader of the web view.
     */
    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    /**
     * Releases the web view from the agent: its clients are dropped and it leaves its parent. The
     * owner destroys the web view itself.
     */
    public void detachWebView() {
        // Both clients are cleared first, so the DefaultWebClient and title listener installed by
        // PreAgentWeb.b() stop receiving events from this web view.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        // The parent check skips the removal when the web view has already left its parent, so a
        // second call only clears the clients again.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    public static final class AgentBuilder {
        private final Fragment fragment;

        private AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The view the web view is put into, with its layout parameters.
         */
        public IndicatorBuilder a(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(fragment, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Fragment fragment;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        private IndicatorBuilder(Fragment fragment, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.fragment = fragment;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /**
         * No progress indicator: the owner shows the page state itself.
         */
        public CommonBuilder a() {
            return new CommonBuilder(fragment, parent, layoutParams);
        }
    }

    public static final class CommonBuilder {
        private final Fragment fragment;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private WebView webView;
        private WebViewClient webViewClient;
        private WebViewListener webViewListener;
        /**
         * Stays 0 when a(int) is never called, and DefaultWebClient then passes resource id 0 as
         * the dialog icon.
         */
        private int iconRes;
        /**
         * ASK is the enum's only value, so this default is also the only possible setting.
         */
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private WebAgentCallback callback;

        private CommonBuilder(Fragment fragment, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.fragment = fragment;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder a(WebView webView) {
            this.webView = webView;
            return this;
        }

        /**
         * The owner's client, which gets the page events of web addresses.
         */
        public CommonBuilder a(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder a(WebViewListener webViewListener) {
            this.webViewListener = webViewListener;
            return this;
        }

        /**
         * The icon of the question before another app is opened.
         */
        public CommonBuilder a(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public CommonBuilder a(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonBuilder a(WebAgentCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Ends the settings.
         */
        public PreAgentWeb a() {
            return new PreAgentWeb(this);
        }
    }

    public static final class PreAgentWeb {
        private final CommonBuilder builder;

        private PreAgentWeb(CommonBuilder builder) {
            this.builder = builder;
        }

        /**
         * Puts the web view into the parent view.
         */
        public PreAgentWeb c() {
            // Only a parentless web view is added. One already placed in a layout, in this parent
            // or another, is left where it is, which keeps addView from throwing for a view that
            // has a parent. Requires a(WebView) to have been called, since builder.webView is
            // dereferenced.
            if (builder.webView.getParent() == null) {
                builder.parent.addView(builder.webView, builder.layoutParams);
            }
            return this;
        }

        /**
         * Installs the agent's client (around the owner's) and the title listener.
         */
        public PreAgentWeb b() {
            // The owner's client, callback, way and icon are read at this moment, so builder
            // changes made after b() do not reach this client. Calling b() again replaces both
            // clients.
            builder.webView.setWebViewClient(new DefaultWebClient(builder.fragment, builder.webViewClient,
                    builder.callback, builder.openOtherPageWays, builder.iconRes));
            // Captured once into a final local for the anonymous class. A null listener still gets
            // a chrome client installed, which then ignores titles.
            final WebViewListener listener = builder.webViewListener;
            builder.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (listener != null) {
                        listener.onReceivedTitle(view, title);
                    }
                }
            });
            return this;
        }

        /**
         * @return the agent, ready to load pages.
         */
        public AgentWebX5 a() {
            // The agent takes only the web view. Nothing checks that c() and b() were called
            // first, so skipping them gives an agent over a web view that is unattached or lacks
            // the agent's clients.
            return new AgentWebX5(builder.webView);
        }
    }

    /**
     * Hands out the agent's web view.
     */
    public final class WebProvider {
        public WebView getWebView() {
            return webView;
        }
    }

    /**
     * Pauses and resumes the web view with its page.
     */
    public final class WebLifeCycle {
        /**
         * Resumes the web view.
         */
        public void onResume() {
            // Forwards straight to the web view. The owner must call these from its own fragment
            // lifecycle, because nothing here registers for lifecycle events.
            webView.onResume();
        }

        /**
         * Pauses the web view.
         */
        public void onPause() {
            webView.onPause();
        }
    }

    /**
     * Adds objects that the page's JavaScript can call.
     */
    public final class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // Note the argument order: the name comes first here but second in
            // addJavascriptInterface.
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    /**
     * Loads addresses (and javascript: snippets) into the web view.
     */
    public final class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }
    }
}
