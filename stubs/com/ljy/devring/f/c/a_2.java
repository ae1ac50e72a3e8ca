// Stand-in for DevRing (com.ljy.devring, obfuscated): f.c.a_2, the toast style (the app's ThemeStyle) that
// f.c.b reads when it shows a toast. Sizes are in dp, the text size in sp.
package com.ljy.devring.f.c;

import android.view.View;

public interface a_2 {

    /** Gravity of the toast on screen (android.view.Gravity flags). */
    int a();

    /** Horizontal offset from that gravity. */
    int b();

    /** Vertical offset from that gravity. */
    int c();

    /** Corner radius of the background. */
    int d();

    /** Background colour (ARGB). */
    int e();

    /** Text colour (ARGB). */
    int f();

    /** Text size. */
    float g();

    /** Maximum number of text lines. */
    int h();

    /** Left padding. */
    int i();

    /** Top padding. */
    int j();

    /** Right padding. */
    int k();

    /** Bottom padding. */
    int l();

    /** A view of the app's own to show instead of the styled text, or null. */
    View m();
}
