// Stand-in for AutoSize (me.jessyan.autosize.AutoSize), written from its callers in this app: scales
// the density of the activity and the application so that the screen is 360 dp wide (the design
// width), keeping the user's font scale.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    private static final float DESIGN_WIDTH_DP = 360f;

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = system.scaledDensity / system.density;
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        // This stub always divides the width by a fixed 360 dp, unlike AutoSize, which takes the
        // design width from AutoSizeConfig, set through the manifest.
        float density = activityMetrics.widthPixels / DESIGN_WIDTH_DP;
        apply(activityMetrics, density, fontScale);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
