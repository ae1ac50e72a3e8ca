// Stand-in for DevRing (com.ljy.devring, obfuscated): the permission manager that a_2.k() hands out. It checks
// the runtime permissions with the platform, asks for the missing ones and reports the outcome of the whole
// request once to the f.b.a_2 listener (granted / denied / denied for good), naming the requested permissions.
package com.ljy.devring.f.b;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class b {

    /**
     * Request code used when the activity hosts no support fragments, so the result reaches only the
     * activity itself.
     */
    static final int REQUEST_CODE = 0x2A1;

    public void a(Activity activity, a_2 listener, String... permissions) {
        if (activity == null || listener == null || permissions == null || permissions.length == 0) {
            com.ljy.devring.f.e.a("permission request skipped: no live activity, listener or permission");
            return;
        }
        String names = TextUtils.join(", ", permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.a(names);
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            c.a((FragmentActivity) activity).a(asked, names, listener);
        } else {
            ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
        }
    }

    /**
     * Reports the outcome of a request for these permissions to the listener.
     */
    static void a(Activity activity, String names, String[] permissions, int[] grantResults, a_2 listener) {
        if (permissions.length == 0) {
            // A request made while another one is still open comes back empty (cancelled): nothing was
            // decided, so nothing is reported; the open request reports its own outcome.
            return;
        }
        boolean denied = false;
        boolean askAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                denied = true;
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    askAgain = true;
                }
            }
        }
        if (!denied) {
            listener.a(names);
        } else if (askAgain) {
            listener.b(names);
        } else {
            listener.c(names);
        }
    }
}
