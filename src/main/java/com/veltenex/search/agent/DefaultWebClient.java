/*
 * Routes the navigation and load events of the agent's web view. Web-scheme addresses go on to the
 * owner's WebViewClient. Any other address is turned into an Intent and opened by another app
 * after the user confirms in a dialog. Page starts are remembered, so a later load error can be
 * reported to the WebAgentCallback with both the page that was loading and the address that
 * failed. Failures to open another app go to the same callback's onError.
 */
package com.veltenex.search.agent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.veltenex.search.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URISyntaxException;

/**
 * The client the web agent installs on its web view. Web addresses are handed on to the owner's
 * client; any other address (tel:, mailto:, intent:, app schemes) belongs to another app, which is
 * opened as OpenOtherPageWays says. Load errors go to the owner's WebAgentCallback.
 */
public class DefaultWebClient extends WebViewClient {

    private static final String TAG = DefaultWebClient.class.getSimpleName();

    private static final String[] WEB_SCHEMES = {"http:", "https:", "file:", "about:", "javascript:", "data:"};

    /**
     * How an address for another app is opened.
     */
    public enum OpenOtherPageWays {
        /**
         * Ask the user first.
         */
        ASK
    }

    private final Fragment fragment;
    private final WebViewClient client;
    private final WebAgentCallback callback;
    private final OpenOtherPageWays openOtherPageWays;
    private final int iconRes;
    /**
     * Set by onPageStarted and read only by onReceivedError; it stays null until the first page
     * starts.
     */
    private String loadingUrl;

    public DefaultWebClient(Fragment fragment, WebViewClient client, WebAgentCallback callback,
                            OpenOtherPageWays openOtherPageWays, int iconRes) {
        this.fragment = fragment;
        this.client = client;
        this.callback = callback;
        this.openOtherPageWays = openOtherPageWays;
        this.iconRes = iconRes;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Web addresses load in the web view unless the owner's client claims them. With no owner
        // client the result is false, so the web view loads the page itself.
        if (isWebUrl(url)) {
            return client != null && client.shouldOverrideUrlLoading(view, url);
        }
        // Any other scheme is always consumed by returning true, whether or not an app can open
        // it, so the web view never tries to load it.
        openOtherPage(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadingUrl = url;
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (client != null) {
            client.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (client != null) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }
        if (callback != null) {
            // url is the last page that started, not necessarily the failing one, and throwable is
            // always null from this path.
            callback.onReceivedError(description, loadingUrl, failingUrl, null);
        }
    }

    private static boolean isWebUrl(String url) {
        // A null address counts as a web address, so it goes to the owner's client and never
        // reaches openOtherPage.
        if (url == null) {
            return true;
        }
        // Lower-cased first so HTTPS: and https: match alike; toLowerCase uses the default locale.
        String lower = url.toLowerCase();
        for (String scheme : WEB_SCHEMES) {
            if (lower.startsWith(scheme)) {
                return true;
            }
        }
        return false;
    }

    private void openOtherPage(String url) {
        final Activity activity = fragment.getActivity();
        // The fragment may have left its activity by the time a link is tapped; then the address
        // is dropped without any callback.
        if (activity == null) {
            return;
        }
        final Intent intent;
        try {
            // intent: addresses carry a full Intent description and are parsed as one. Anything
            // else, such as a tel: number, becomes a plain VIEW intent on that address.
            intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            onError(url);
            return;
        }
        // The intent is checked against installed apps before the user is asked, so no question
        // appears for an address that no app can open; the address itself goes to onError instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            onError(url);
            return;
        }
        AgentLogger.logInfo(TAG, "open other page: " + url + " (" + openOtherPageWays + ")");
        // ASK: the other app opens only once the user agrees.
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setTitle(R.string.app_name)
                .setMessage(R.string.agent_open_other_page)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // If no activity can be found when the user taps, the exception's
                            // message, not the address, goes to onError.
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            onError(e.getMessage());
                        }
                    }
                })
                .show();
    }

    private void onError(String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
