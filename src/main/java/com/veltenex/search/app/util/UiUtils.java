/*
 * Holds two shared state objects and helpers that convert dp to pixels, pick a random hex colour
 * and format byte counts.
 */
package com.veltenex.search.app.util;

import android.content.Context;

import com.veltenex.search.app.state.DefaultState;
import com.veltenex.search.app.state.TitleState;

import java.text.DecimalFormat;
import java.util.Random;

public class UiUtils {

    public static DefaultState defaultState = new DefaultState();
    public static TitleState titleState = new TitleState();

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 5
        // dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (dp * scale + 0.5f);
    }

    public static String randomColor() {
        Random random = new Random();
        String r, g, b;
        StringBuilder stringBuilder = new StringBuilder();
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Hex values under 16 come back as one digit and are padded, so 10 becomes "0A" and the
        // result is always # followed by six digits.
        r = r.length() == 1 ? ("0" + r) : r;
        g = g.length() == 1 ? ("0" + g) : g;
        b = b.length() == 1 ? ("0" + b) : b;

        stringBuilder.append("#").append(r).append(g).append(b);

        return stringBuilder.toString();
    }

    public static String formatSize(long size) {
        StringBuilder sb = new StringBuilder();
        // Each unit is 1024 of the one below, shown with one decimal place. 1536 bytes gives 1.5,
        // so "1.5KB", and exactly 1024 gives "1.0KB"; sizes of zero or less read "0B".
        DecimalFormat format = new DecimalFormat("###.0");
        if (size >= 1024 * 1024 * 1024) {
            sb.append(format.format(size / (1024 * 1024 * 1024.0))).append("GB");
        } else if (size >= 1024 * 1024) {
            sb.append(format.format(size / (1024 * 1024.0))).append("MB");
        } else if (size >= 1024) {
            sb.append(format.format(size / 1024.0)).append("KB");
        } else if (size < 1024) {
            if (size <= 0) {
                sb.append("0B");
            } else {
                sb.append((int) size).append("B");
            }
        }
        return sb.toString();
    }
}
