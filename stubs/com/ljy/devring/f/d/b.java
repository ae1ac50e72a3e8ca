// Stand-in for DevRing (com.ljy.devring, obfuscated): the preference store (a_2.g().a()) over SharedPreferences:
// b(key, default) reads and a(key, value) writes a boolean, an int or a String.
package com.ljy.devring.f.d;

import android.content.SharedPreferences;

public class b {

    private final SharedPreferences preferences;

    public b(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int b(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String b(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void a(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void a(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
