// Stand-in for DevRing (com.ljy.devring, obfuscated): f.e, the log helper; a(String) writes a debug line to
// android.util.Log.
package com.ljy.devring.f;

import android.util.Log;

public final class e {

    private static final String TAG = "DevRing";

    private e() {
    }

    public static void a(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
