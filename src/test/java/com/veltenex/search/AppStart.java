/*
 * Drives the whole app start inside Robolectric. launch grants storage permissions, builds the
 * manifest's launcher activity, polls until that activity starts another one, and builds
 * MainActivity from that intent; BrowseTest reuses it as its setup. The start test then walks the
 * visible view tree, printing its texts, and draws the decor view into a PNG.
 */
package com.veltenex.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltenex.search.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start: boots QuarkApplication and the manifest's launcher activity in Robolectric, lets the
 * splash hand over to MainActivity, prints the texts the screen shows and saves a PNG of it.
 * Run it with the README's start command (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity main = launch();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        printTexts(main.getWindow().getDecorView());
        // The path is relative, so the file lands in the target folder under the working
        // directory, which must already exist for FileOutputStream to open it.
        File png = new File("target/start-screen.png");
        View root = main.getWindow().getDecorView();
        // The bitmap is sized from the decor view after setup; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }

    /** Starts the launcher activity as a user would (allowing the storage permission it asks for)
     *  and follows the intent it starts, up to MainActivity. */
    public static MainActivity launch() throws InterruptedException {
        // Granting before the activity starts means any permission check during start-up already
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls;
        try {
            // Loads the class named by the manifest's launcher component; a ClassNotFoundException
            // is rethrown unchecked.
            cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity splash = Robolectric.buildActivity(cls, launcher).setup().get();
        Intent next = null;
        // Each round runs what is queued on the main looper and then asks the splash's shadow for
        // the next started activity. The 50 ms pause lets real time pass between rounds, and the
        // deadline ends the wait after 30 seconds.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30);
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        // Reaching the deadline with no started intent fails the run, so launch never returns a
        // stale screen.
        if (next == null) throw new AssertionError("the splash opened no screen");
        // MainActivity is built from the captured intent, so it receives the same extras, and
        // setup brings it to the resumed state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // One more pass, so that work MainActivity posts during setup has run before callers
        // inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void printTexts(View view) {
        // Hidden views and their whole subtrees are skipped, so only text on screen is printed,
        // depth-first in child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
