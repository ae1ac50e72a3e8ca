// Stand-in for DevRing (com.ljy.devring, obfuscated): the toast module's settings that a_2.i() hands out; it
// keeps the style (f.c.a_2) that f.c.b shows its toasts in.
package com.ljy.devring.f.c;

public class c {

    private a_2 style;

    public c a(a_2 style) {
        this.style = style;
        return this;
    }

    public a_2 a() {
        return style;
    }
}
