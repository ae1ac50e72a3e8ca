// Stand-in for DevRing (com.ljy.devring, obfuscated): a.a.f, the interface an activity implements to tell
// DevRing's lifecycle tracking whether it hosts fragments and whether it uses EventBus.
package com.ljy.devring.a.a;

public interface f {

    /**
     * True to have DevRing track this activity's (support) fragments.
     */
    boolean isUseFragment();

    /**
     * True to have DevRing register this activity with EventBus while it lives.
     */
    boolean isUseEventBus();
}
