// Stand-in for DevRing (com.ljy.devring, obfuscated): d.a.d, the database module's switches; a turns on the
// log of what the database helper (d.a.a_2) does to the schema.
package com.ljy.devring.d.a;

public final class d {

    public static boolean a;

    private d() {
    }
}
