// Stand-in for DevRing (com.ljy.devring, obfuscated): a.b.e, the interface a fragment implements to take part
// in DevRing's fragment tracking (EventBus registration, saved-state hooks, lifecycle-bound streams).
package com.ljy.devring.a.b;

import android.os.Bundle;

public interface e {

    /**
     * True to have DevRing register this fragment with EventBus from its creation to its destruction.
     */
    boolean z();

    /**
     * Called when the fragment has been created, with its saved state (null on a fresh start).
     */
    void a(Bundle savedInstanceState);

    /**
     * Called when the fragment saves its state, with the bundle it may add to.
     */
    void b(Bundle outState);
}
