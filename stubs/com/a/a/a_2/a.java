// Stand-in for the status-bar helper com.a.a.a_2.a (obfuscated names as the app calls them), written
// from its caller BaseActivity.initStatusBar: a builder that paints the status bar and the navigation
// bar of an activity's window with drawables and sets the status bar's light (dark icons) flag.
//   a(Activity)  starts the builder        a()  ends it; a() on the result applies it to the window
//   a(boolean)   paint the status bar      a(Drawable)  the status bar's drawable
//   b(boolean)   paint the navigation bar  b(Drawable)  the navigation bar's drawable
//   c(boolean)   dark status bar icons     c(Drawable)  one drawable for both bars
package com.a.a.a_2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class a {

    private final Activity activity;
    private boolean statusBarTint;
    private boolean navigationBarTint;
    private boolean lightStatusBar;
    private Drawable statusBarDrawable;
    private Drawable navigationBarDrawable;

    private a(Activity activity) {
        this.activity = activity;
    }

    public static a a(Activity activity) {
        return new a(activity);
    }

    public a a(boolean tint) {
        this.statusBarTint = tint;
        return this;
    }

    public a a(Drawable drawable) {
        this.statusBarDrawable = drawable;
        return this;
    }

    public a b(boolean tint) {
        this.navigationBarTint = tint;
        return this;
    }

    public a b(Drawable drawable) {
        this.navigationBarDrawable = drawable;
        return this;
    }

    public a c(boolean light) {
        this.lightStatusBar = light;
        return this;
    }

    public a c(Drawable drawable) {
        this.statusBarDrawable = drawable;
        this.navigationBarDrawable = drawable;
        return this;
    }

    public Bars a() {
        return new Bars(this);
    }

    /** The finished settings; a() applies them to the activity's window. */
    public static class Bars {

        private static final String STATUS_TAG = "status_bar_tint";
        private static final String NAVIGATION_TAG = "navigation_bar_tint";

        private final a settings;

        private Bars(a settings) {
            this.settings = settings;
        }

        public void a() {
            Window window = settings.activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ViewGroup decor = (ViewGroup) window.getDecorView();
            if (settings.statusBarTint && settings.statusBarDrawable != null) {
                Integer color = colorOf(settings.statusBarDrawable);
                window.setStatusBarColor(color != null ? color : Color.TRANSPARENT);
                if (color == null) {
                    tint(decor, STATUS_TAG, settings.statusBarDrawable, "status_bar_height", Gravity.TOP);
                }
            }
            if (settings.navigationBarTint && settings.navigationBarDrawable != null) {
                Integer color = colorOf(settings.navigationBarDrawable);
                window.setNavigationBarColor(color != null ? color : Color.TRANSPARENT);
                if (color == null) {
                    tint(decor, NAVIGATION_TAG, settings.navigationBarDrawable, "navigation_bar_height", Gravity.BOTTOM);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flags = decor.getSystemUiVisibility();
                flags = settings.lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(flags);
            }
        }

        /** The single colour a drawable paints, or null when it paints more than one. */
        private static Integer colorOf(Drawable drawable) {
            if (drawable instanceof ColorDrawable) {
                return ((ColorDrawable) drawable).getColor();
            }
            if (drawable instanceof GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && ((GradientDrawable) drawable).getColors() == null
                    && ((GradientDrawable) drawable).getColor() != null) {
                return ((GradientDrawable) drawable).getColor().getDefaultColor();
            }
            return null;
        }

        /** Puts a view drawn with the drawable over the bar's area of the decor view. */
        private static void tint(ViewGroup decor, String tag, Drawable drawable, String heightName, int gravity) {
            int id = decor.getResources().getIdentifier(heightName, "dimen", "android");
            int height = id > 0 ? decor.getResources().getDimensionPixelSize(id) : 0;
            View view = decor.findViewWithTag(tag);
            if (view == null) {
                view = new View(decor.getContext());
                view.setTag(tag);
                decor.addView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, gravity);
            view.setLayoutParams(params);
            view.setBackground(drawable);
        }
    }
}
