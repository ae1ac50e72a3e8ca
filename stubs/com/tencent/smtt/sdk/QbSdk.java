// Stand-in for Tencent X5 (com.tencent.smtt.sdk.QbSdk), written from its callers in this app. The
// X5 stand-in hands on to the platform android.webkit.WebView, so preparing the "core" means
// checking that the platform web view provider loads; the callback hears the result through the
// main Looper.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    private static boolean downloadWithoutWifi = false;

    private QbSdk() {
    }

    /**
     * Whether a core download may use mobile data. The platform web view needs no download, so
     * the choice is only kept.
     */
    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    /**
     * Prepares the web view core and reports later on the main thread: onCoreInitFinished once
     * the core is set up, then onViewInitFinished(true) if the platform web view loaded.
     */
    public static void initX5Environment(final Context context, final PreInitCallback callback) {
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // In X5, true means its own core loaded and false means a fall-back to the system
                // web view; here true only means the platform web view could start.
                boolean loaded;
                try {
                    android.webkit.WebSettings.getDefaultUserAgent(appContext);
                    loaded = true;
                } catch (RuntimeException e) {
                    loaded = false;
                }
                if (callback != null) {
                    callback.onCoreInitFinished();
                    callback.onViewInitFinished(loaded);
                }
            }
        });
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean loaded);
    }
}
