// Stand-in for the window helper com.a.a.a.a_2.a (obfuscated names as the app calls them), written
// from its caller SplashActivity.onWindowFocusChanged: a builder that hides the status and
// navigation bars for a full-screen window (immersive, they come back briefly on a swipe).
//   a(Activity)  starts the builder   b(boolean)  full screen on or off
//   a()          ends it; b() on the result applies it to the window
package com.a.a.a.a_2;

import android.app.Activity;
import android.view.View;

public class a {

    private static final int FULL_SCREEN_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private final Activity activity;
    private boolean fullScreen;

    private a(Activity activity) {
        this.activity = activity;
    }

    public static a a(Activity activity) {
        return new a(activity);
    }

    public a b(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public FullScreen a() {
        return new FullScreen(this);
    }

    /** The finished settings; b() applies them to the activity's window. */
    public static class FullScreen {

        private final a settings;

        private FullScreen(a settings) {
            this.settings = settings;
        }

        public void b() {
            View decor = settings.activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(settings.fullScreen ? flags | FULL_SCREEN_FLAGS
                    : flags & ~FULL_SCREEN_FLAGS);
        }
    }
}
