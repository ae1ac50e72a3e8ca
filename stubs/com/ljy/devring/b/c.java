// Stand-in for DevRing (com.ljy.devring, obfuscated): the storage module's settings that a_2.c() hands out.
// It keeps what it is given (the app's storage config b.d and a switch).
package com.ljy.devring.b;

public class c {

    private d storageConfig;
    private boolean enabled;

    public c a(d storageConfig) {
        this.storageConfig = storageConfig;
        return this;
    }

    public c a(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
