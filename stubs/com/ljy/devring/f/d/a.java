// Stand-in for DevRing (com.ljy.devring, obfuscated): the preference module that a_2.g() hands out; a() is its
// store over the application's default SharedPreferences.
package com.ljy.devring.f.d;

import android.app.Application;
import android.preference.PreferenceManager;

public class a {

    private final Application application;
    private b store;

    public a(Application application) {
        this.application = application;
    }

    public synchronized b a() {
        if (store == null) {
            store = new b(PreferenceManager.getDefaultSharedPreferences(application));
        }
        return store;
    }
}
