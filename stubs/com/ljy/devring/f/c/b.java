// Stand-in for DevRing (com.ljy.devring, obfuscated): f.c.b, the toast helper. a(int) and a(String) show a
// short toast with that text, drawn in the style given to a_2.i().a(style) (the app's ThemeStyle).
package com.ljy.devring.f.c;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows at most one toast at a time: a call off the main thread reposts itself to the main looper,
 * the previous toast is cancelled first, and when a style is set its dp offsets, padding and
 * corner radius are turned into pixels.
 */
public final class b {

    private static Toast current;

    private b() {
    }

    public static void a(int textRes) {
        Application app = com.ljy.devring.a_2.b().b();
        a(app.getString(textRes));
    }

    public static void a(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    a(text);
                }
            });
            return;
        }
        Application app = com.ljy.devring.a_2.b().b();
        if (current != null) {
            current.cancel();
        }
        Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        a_2 style = com.ljy.devring.a_2.i().a();
        if (style != null) {
            View custom = style.m();
            if (custom instanceof TextView) {
                ((TextView) custom).setText(text);
            }
            toast.setView(custom != null ? custom : styledText(app, text, style));
            toast.setGravity(style.a(), dp(app, style.b()), dp(app, style.c()));
        }
        current = toast;
        toast.show();
    }

    private static TextView styledText(Application app, String text, a_2 style) {
        TextView view = new TextView(app);
        view.setText(text);
        view.setTextColor(style.f());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.g());
        view.setMaxLines(style.h());
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setPadding(dp(app, style.i()), dp(app, style.j()), dp(app, style.k()), dp(app, style.l()));
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.e());
        background.setCornerRadius(dp(app, style.d()));
        view.setBackground(background);
        return view;
    }

    private static int dp(Application app, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                app.getResources().getDisplayMetrics()));
    }
}
