/*
 * Configures an X5 WebView when it is constructed: fixed base settings, then a base user agent
 * captured once, then settings read through a_2.g().a() for caching, text zoom, JavaScript and
 * user agent. The public set methods read their values again on each call, so they can be run
 * again after a setting changes. setZoomPage is not called during initialization. applyUserAgent
 * must run before initDefaults, because setUserAgent and replaceUserAgentPlatform build on the
 * userAgent field.
 */
package com.veltenex.search.app.custom.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.veltenex.search.R;
import com.veltenex.search.app.util.AppGlobals;
import com.ljy.devring.a_2;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    private String userAgent;

    public X5WebView(Context context) {
        super(context);

        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSettings();
    }

    public void initSettings() {
        WebSettings set = getSettings();
        // 基础设置
        set.setAllowFileAccess(true);
        applyUserAgent(set);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        set.setUseWideViewPort(true);
        set.setBlockNetworkImage(true);
        set.setSupportMultipleWindows(false);
        set.setDisplayZoomControls(false);
        set.setGeolocationEnabled(true);
        set.setDomStorageEnabled(true);

        set.setAppCacheMaxSize(Long.MAX_VALUE);
        set.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 允许 Https 页面按兼容模式加载 Http 内容 (Mixed Content)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            set.setMixedContentMode(2);
        }

        /**
         * 设置网页
         */
        initDefaults();
    }

    /**
     * 记录UA
     */
    private void applyUserAgent(WebSettings set) {
        userAgent = a_2.g().a().b("userAgentNormal", null);
        // An empty or null value falls back to the engine's default string. That string is taken
        // before setUserAgent alters it, and it is passed to a().a under the same key.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = set.getUserAgentString();
            a_2.g().a().a("userAgentNormal", userAgent);
        }
    }

    /**
     * 网页设置
     */
    private void initDefaults() {
        setTrace();
        setFontSize();
        setJavaScript();
        setUserAgent();
    }

    public void setTrace() {
        // 根据标志启用数据库与应用缓存
        getSettings().setDatabaseEnabled(AppGlobals.traceEnabled);
        getSettings().setAppCacheEnabled(AppGlobals.traceEnabled);
    }

    /**
     * 设置是否启用JavaScript
     */
    public void setJavaScript() {
        boolean isEnable = a_2.g().a().b(getResources().getString(R.string.d7), true);
        getSettings().setJavaScriptEnabled(isEnable);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(isEnable);
    }

    /**
     * 设置支持缩放
     */
    public void setZoomPage() {
        boolean isEnable = a_2.g().a().b(getResources().getString(R.string.d8), true);
        getSettings().setSupportZoom(isEnable);
        getSettings().setBuiltInZoomControls(isEnable);
    }

    /**
     * 设置字体大小
     */
    public void setFontSize() {
        String value = a_2.g().a().b(getResources().getString(R.string.bg), getResources().getStringArray(R.array.h)[0]);
        // parseInt throws NumberFormatException if the value is not a whole number. The fallback
        // is the first entry of R.array.h.
        getSettings().setTextZoom(Integer.parseInt(value));
    }

    /**
     * 更改UserAgent
     */
    public void setUserAgent() {
        int value = a_2.g().a().b(getResources().getString(R.string.af), 0);
        // A value of 0 keeps the base agent plus a fixed suffix. A value equal to the length of
        // R.array.k, one past its last index, uses the full string under R.string.dh, defaulting
        // to the base agent. Any other value swaps the platform part. With three entries, 3 picks
        // the full string, and 1 or 2 pick the swap.
        if (value == 0) {
            getSettings().setUserAgent(userAgent + " SearchCraft QuarkSearch/1.0 ");
        } else if (value == getResources().getStringArray(R.array.k).length) {
            getSettings().setUserAgent(
                    a_2.g().a().b(getResources().getString(R.string.dh),
                            userAgent));
        } else {
            getSettings().setUserAgentString(replaceUserAgentPlatform(a_2.g().a().b(
                    getResources().getString(R.string.di),
                    getResources().getStringArray(R.array.k)[0])));
        }
    }

    /**
     * UA替换文本
     * @param replace 替换文本
     */
    public String replaceUserAgentPlatform(String replace) {
        // Replaces every occurrence of the text between the first "(" and the first ")". For
        // example, "Mozilla/5.0 (Linux; Android 9) Chrome" with "X11" gives "Mozilla/5.0 (X11)
        // Chrome". If ")" is missing or comes before "(", substring throws
        // StringIndexOutOfBoundsException.
        int start = userAgent.indexOf("(");
        int end = userAgent.indexOf(")");
        String originText = userAgent.substring(start + 1, end);
        return userAgent.replace(originText, replace);
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Errors whose stack trace text names a missing WebView package or provider are printed
        // and swallowed. Any other Throwable is rethrown.
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable e) {
            String errorMessage = Log.getStackTraceString(e);
            if (errorMessage.contains("android.content.pm.PackageManager$NameNotFoundException")) {
                e.printStackTrace();
            } else if (errorMessage.contains("java.lang.RuntimeException: Cannot load WebView")) {
                e.printStackTrace();
            } else if (errorMessage.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: " +
                    "Failed to load WebView provider: No WebView installed")) {
                e.printStackTrace();
            } else {
                throw e;
            }
        }
    }
}
