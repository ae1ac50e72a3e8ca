// Stand-in for DevRing (com.ljy.devring, obfuscated): the image module's settings that a_2.e() hands out.
// It keeps what it is given (placeholder image, error image, a switch).
package com.ljy.devring.b;

public class b {

    private int placeholderRes;
    private int errorRes;
    private boolean enabled;

    public b a(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public b b(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public b a(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
