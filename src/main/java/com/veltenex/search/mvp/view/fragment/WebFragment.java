/*
 * Hosts one browser page. It builds an AgentWebX5 around an X5WebView inside layoutWeb and reacts
 * to page callbacks by updating the tab text, the state icon and the title. URL loads requested
 * while the fragment is hidden wait in loadPending until it becomes visible. After a page
 * finishes, it can run a configured script once and hand a History entry to the presenter.
 * TitleState events reapply web view settings, and releaseWeb tears the web view down, after which
 * the null-checking methods return early.
 */
package com.veltenex.search.mvp.view.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.agent.AgentWebX5;
import com.veltenex.search.agent.DefaultWebClient;
import com.veltenex.search.agent.WebAgentCallback;
import com.veltenex.search.agent.callback.WebViewListener;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.VideoBridge;
import com.veltenex.search.app.constant.UrlPrefixes;
import com.veltenex.search.app.custom.imageview.RotateImageView;
import com.veltenex.search.app.custom.webview.CustomWebViewClient;
import com.veltenex.search.app.custom.webview.X5WebView;
import com.veltenex.search.app.state.TitleState;
import com.veltenex.search.di.fragment.WebFragmentInjectorImpl;
import com.veltenex.search.di.mvp.BrowserModule;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.presenter2.LabelPresenter;
import com.veltenex.search.mvp.view.contract.TitledResourcesView;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends BaseFragment<LabelPresenter> implements WebViewListener,
        WebAgentCallback, CustomWebViewClient.PageListener, TitledResourcesView {

    /**
     * url is the page shown or about to load, and jsArgument is the value substituted into
     * jsTemplate.
     */
    private String url, title, jsArgument;
    private String jsTemplate;
    private X5WebView webView;
    private AgentWebX5 agentWeb;
    /**
     * Set by requestLoad and cleared only when loadPendingUrl actually loads, so a request made
     * while hidden survives until the fragment is shown.
     */
    private boolean loadPending = false;
    private boolean jsInjectEnabled = false;
    /**
     * True once the configured script has run; it blocks another run until setJsConfig resets it.
     */
    private boolean jsInjected = false;
    /**
     * Read only in initInjector, so it must be set before the view is set up to have any effect.
     */
    private boolean titleHidden = false;
    /**
     * Package-visible so WebFragmentInjector can assign it. The same Lazy instance goes to the
     * agent and gets this fragment as its page listener.
     */
    dagger.Lazy<CustomWebViewClient> webViewClientHolder;

    @BindView(R.id.d3) LinearLayout layoutWebRoot;
    @BindView(R.id.d0) LinearLayout layoutTitle;
    @BindView(R.id.d2) FrameLayout layoutWeb;
    @BindView(R.id.cm) RotateImageView imageViewState;
    @BindView(R.id.gm) TextView textViewTab;

    @Override
    protected int getLayoutId() {
        return R.layout.b3;
    }

    @Override
    protected void initInjector() {
        // Injection fills webViewClientHolder, which initViews and initListeners need. layoutTitle
        // must already be bound when this runs.
        WebFragmentInjectorImpl.builder().webModule(new BrowserModule(this)).build().inject(this);
        layoutTitle.setVisibility(titleHidden ? View.GONE : View.VISIBLE);
        webView = new X5WebView(getContext());
    }

    @Override
    protected void initViews() {
        // A fragment given no URL, or an empty one, opens the current home page.
        if (TextUtils.isEmpty(url)) {
            url = AppGlobals.homeUrl;
        }
        // The agent puts the web view into layoutWeb at full size, wires in the injected client
        // and this fragment as listener and callback, then loads url.
        agentWeb = AgentWebX5.a(this)
                .a(layoutWeb, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .a()
                .a(webView)
                .a(webViewClientHolder.get())
                .a((WebViewListener) this)
                .a(R.mipmap.b)
                .a(DefaultWebClient.OpenOtherPageWays.ASK)
                .a((WebAgentCallback) this)
                .a().c().b().a()
                .a(url);
        // Exposes VideoBridge to page scripts as window.quarkScript, which the pause script in
        // pauseMedia calls when the page has no video element.
        agentWeb.getJsInterfaceHolder().addJavaObject("quarkScript", new VideoBridge(agentWeb));
        webView.setZoomPage();
    }

    @Override
    protected void initListeners() {
        webViewClientHolder.get().setListener(this);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getJsArgument() {
        return jsArgument;
    }

    public String getJsTemplate() {
        return jsTemplate;
    }

    public boolean isJsInjectEnabled() {
        return jsInjectEnabled;
    }

    /**
     * template is a String.format template that receives the escaped jsArgument as its only argument. A
     * new config lets the script run once more on the next finished page.
     */
    public void setJsConfig(boolean enabled, String template) {
        jsInjectEnabled = enabled;
        jsTemplate = template;
        jsInjected = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the screen pauses playback. Becoming visible lets a deferred load run, because
        // loadPendingUrl loads only while visible.
        if (!isVisibleToUser) {
            pauseMedia();
        }
        loadPendingUrl();
    }

    public void requestLoad(String url) {
        // Before the view exists the request is only recorded, and a later visibility change runs
        // it through loadPendingUrl.
        loadPending = true;
        this.url = url;
        if (viewCreated) {
            loadPendingUrl();
        }
    }

    private void loadPendingUrl() {
        // Clearing the flag before loading stops repeated visibility changes from loading the same
        // URL twice.
        if (loadPending && isFragmentVisible()) {
            loadPending = false;
            loadUrl(url);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
        postTitleChanged();
    }

    public void setJsArgument(String jsArgument) {
        this.jsArgument = jsArgument;
    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

    @Override
    public void b(Bundle outState) {

    }

    @Override
    public void onPageStarted(String url) {
        setUrl(url);
        // The home page gets neither URL text nor a spinning icon. For other pages the icon spins
        // until updateState stops it when the page finishes.
        if (!url.equals(AppGlobals.homeUrl)) {
            textViewTab.setText(url);
            imageViewState.setImageDrawable(getResources().getDrawable(R.drawable.ic_page_refresh_normal));
            imageViewState.startRotate();
        }
    }

    @Override
    public void onPageFinished(String url) {
        updateState(url);
        if (!this.url.equals(url)) {
            jsInjectEnabled = false;
        }

        if (jsInjectEnabled && !jsInjected) {
            if (!TextUtils.isEmpty(jsTemplate) && !TextUtils.isEmpty(jsArgument)) {
                agentWeb.getUrlLoader().loadUrl("javascript:" + String.format(jsTemplate, escapeJsString(jsArgument)));
                jsInjected = true;
            }
        }

        // History is written only while traceEnabled is set, and never for the home page. The
        // title falls back to the URL when there is none.
        if (AppGlobals.traceEnabled && !AppGlobals.homeUrl.equals(url)) {
            History history = new History();
            history.setTitle(TextUtils.isEmpty(title) ? url : title);
            history.setTimestamp(System.currentTimeMillis());
            history.setUrl(url);
            presenter.saveHistory(history);
        }
    }

    @Override
    public void permissionGranted(String type) {

    }

    @Override
    public void permissionDenied(String type) {

    }

    @Override
    public void permissionDeniedWithNeverAsk(String type) {

    }

    @Override
    public boolean z() {
        return true;
    }

    public void loadUrl(String url) {
        // The URL serves as the title until onReceivedTitle supplies the page's own title, and
        // media playback resumes before the load.
        setTitle(url);
        this.url = url;
        resumeMedia();
        agentWeb.getUrlLoader().loadUrl(this.url);
    }

    public void loadHomePage() {
        loadUrl(AppGlobals.homeUrl);
    }

    public void goBack() {
        agentWeb.getWebProvider().getWebView().goBack();
    }

    public void goForward() {
        agentWeb.getWebProvider().getWebView().goForward();
    }

    public void reloadPage() {
        // Marking the script as run keeps a reload from executing the configured script again.
        jsInjected = true;
        if (agentWeb != null) {
            agentWeb.getWebProvider().getWebView().reload();
        } else if (webView != null) {
            webView.reload();
        }
    }

    public void stopPage() {
        if (agentWeb != null) {
            agentWeb.getWebProvider().getWebView().stopLoading();
        }
    }

    public boolean canGoBack() {
        return agentWeb != null && agentWeb.getWebProvider().getWebView().canGoBack();
    }

    public boolean canGoForward() {
        return agentWeb != null && agentWeb.getWebProvider().getWebView().canGoForward();
    }

    public void pauseMedia() {
        onPause();
        if (agentWeb == null) {
            return;
        }
        // Pause every HTML5 video on the page, or let the script bridge pause the X5 player when none is found
        agentWeb.getUrlLoader().loadUrl("javascript:var x5Video=document.getElementsByTagName('video'); if (x5Video.length<=0) window.quarkScript.pauseX5Video(); else for(var i=0;i<x5Video.length;i++){x5Video[i].pause()};");
        agentWeb.getWebLifeCycle().onPause();
    }

    public void resumeMedia() {
        onResume();
        if (agentWeb == null) {
            return;
        }
        agentWeb.getWebLifeCycle().onResume();
    }

    public void releaseWeb() {
        if (agentWeb == null) {
            return;
        }
        // Media is paused first, because pauseMedia does nothing once agentWeb is null. After
        // that, the web view is taken out of layoutWeb, detached from the agent and destroyed.
        pauseMedia();
        if (layoutWeb != null) {
            layoutWeb.removeAllViews();
        }
        agentWeb.detachWebView();
        webView.destroy();
        agentWeb = null;
        webView = null;
        onDestroy();
    }

    public void setTitleHidden(boolean titleHidden) {
        this.titleHidden = titleHidden;
    }

    @Override
    public Resources getPageResources() {
        return getResources();
    }

    private static String escapeJsString(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '`' || c == '$'
                    || c == '<' || c == '>' || c == '&' || c == '%'
                    || c == '\u2028' || c == '\u2029' || c == 0x7f) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private void updateState(String url) {
        // URLs that begin with the second entry of UrlPrefixes.prefixes get the https icon and all
        // others the http icon. The spinner started in onPageStarted stops here.
        Drawable drawable = url.startsWith(UrlPrefixes.prefixes[1]) ?
                getResources().getDrawable(R.drawable.ic_https) :
                getResources().getDrawable(R.drawable.ic_http);
        imageViewState.setImageDrawable(drawable);
        imageViewState.stopRotate();
        this.url = url;
    }

    @Override
    public void onError(String errorMessage) {
        com.ljy.devring.f.c.b.a(getString(R.string.b9) + errorMessage);
    }

    @Override
    public void onReceivedError(String message, String url, String failingUrl, Throwable throwable) {
        com.ljy.devring.f.c.b.a(getString(R.string.b8));
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        setTitle(title);
        textViewTab.setText(title);
    }

    private void postTitleChanged() {
        // Only a fragment nested in a parent posts, and that parent must be a QuarkFragment or the
        // cast fails. The shared AppGlobals.flagState object is mutated and then posted, carrying
        // the parent's fragment tag with titleOnly set.
        if (getParentFragment() == null) return;
        AppGlobals.flagState.setTitleOnly(true);
        AppGlobals.flagState.setText(((QuarkFragment) getParentFragment()).getFragmentTag());
        EventBus.getDefault().post(AppGlobals.flagState);
    }

    /**
     * Delivered on the main thread, where the web view lives. Events are ignored once releaseWeb
     * has nulled the web view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceEvent(TitleState titleState) {
        if (webView == null) {
            return;
        }
        // Each event is matched against one preference title string and reapplies the matching web
        // view setting; titles that match none are ignored.
        if (titleState.getTitle().equals(getString(R.string.bg))) {
            webView.setFontSize();
        } else if (titleState.getTitle().equals(getString(R.string.di))) {
            webView.setUserAgent();
        } else if (titleState.getTitle().equals(getString(R.string.bn)) && presenter != null) {
            // With three preset URLs, index 1 picks the second preset and index 3 picks the custom
            // URL. The index must stay between 0 and the array length.
            String[] urls = getResources().getStringArray(R.array.e);
            int position = presenter.getHomePageIndex();
            // An index one past the preset list selects the custom home page
            AppGlobals.homeUrl = urls.length == position ?
                    presenter.getCustomHomeUrl() :
                    urls[position];
        } else if (titleState.getTitle().equals(getString(R.string.dd))) {
            webView.setTrace();
        } else if (titleState.getTitle().equals(getString(R.string.dm))) {
            webView.setZoomPage();
        } else if (titleState.getTitle().equals(getString(R.string.bp))) {
            webView.setJavaScript();
        }
    }
}
