// Stand-in for DevRing (com.ljy.devring, obfuscated): d.a.b, the database module given to a_2.a(module).
// When a_2.a() finishes the setup, a() opens the database and then a(map) registers a table manager (d.a.c)
// under each entity class.
package com.ljy.devring.d.a;

import android.support.v4.util.SimpleArrayMap;

public interface b {

    void a();

    void a(SimpleArrayMap<Object, c> map);
}
