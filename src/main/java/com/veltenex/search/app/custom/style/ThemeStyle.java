/*
 * Implements the library interface with fixed values: each method returns a constant, two of them
 * colours parsed from hex strings, and m returns null.
 */
package com.veltenex.search.app.custom.style;

import android.graphics.Color;
import android.view.View;

public class ThemeStyle implements com.ljy.devring.f.c.a_2 {

    @Override
    public int e() {
        // A six-digit hex string parses to a fully opaque colour, so the alpha here is 0xFF.
        return Color.parseColor("#5C6AF3");
    }

    @Override
    public int f() {
        return Color.parseColor("#FFFFFF");
    }

    @Override
    public int a() {
        return 80;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int c() {
        return 150;
    }

    @Override
    public int d() {
        return 50;
    }

    @Override
    public float g() {
        return 12f;
    }

    @Override
    public int h() {
        return 1;
    }

    @Override
    public int i() {
        return 20;
    }

    @Override
    public int j() {
        return 8;
    }

    @Override
    public int k() {
        return 20;
    }

    @Override
    public int l() {
        return 8;
    }

    @Override
    public View m() {
        return null;
    }
}
