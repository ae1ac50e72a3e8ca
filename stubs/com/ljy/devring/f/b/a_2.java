// Stand-in for DevRing (com.ljy.devring, obfuscated): f.b.a_2, the listener the permission manager (a_2.k())
// reports a request's outcome to.
package com.ljy.devring.f.b;

public interface a_2 {

    /**
     * Every requested permission is granted.
     */
    void a(String permission);

    /**
     * A permission was denied, and the user may still be asked again.
     */
    void b(String permission);

    /**
     * A permission was denied for good ("don't ask again", or a policy that refuses it).
     */
    void c(String permission);
}
