// Stand-in for DevRing (com.ljy.devring, obfuscated): the headless fragment through which the permission
// manager (f.b.b) asks for permissions, so that the result comes back to it and not to the activity.
package com.ljy.devring.f.b;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

public class c extends Fragment {

    private static final String TAG = "com.ljy.devring.permission";

    private final SparseArray<a_2> listeners = new SparseArray<>();
    private final SparseArray<String> names = new SparseArray<>();
    private int nextRequestCode = 1;

    static c a(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        c fragment = (c) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new c();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    void a(String[] permissions, String requestedNames, a_2 listener) {
        int requestCode = nextRequestCode;
        // Fragment request codes use the lower 16 bits only.
        nextRequestCode = nextRequestCode % 0xFFFF + 1;
        listeners.put(requestCode, listener);
        names.put(requestCode, requestedNames);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        a_2 listener = listeners.get(requestCode);
        if (listener == null || getActivity() == null) {
            return;
        }
        String requestedNames = names.get(requestCode);
        listeners.remove(requestCode);
        names.remove(requestCode);
        b.a(getActivity(), requestedNames, permissions, grantResults, listener);
    }
}
