// Stand-in for DevRing (com.ljy.devring, obfuscated): g.f, the lifecycle binding for streams. a(provider, event)
// ends a stream when that fragment reaches the event, handing on to rxlifecycle over the FragmentEvents that
// DevRing's fragment tracking (a.b.a) records.
package com.ljy.devring.g;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

public final class f {

    private f() {
    }

    public static <T> LifecycleTransformer<T> a(com.ljy.devring.a.b.e provider, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(com.ljy.devring.a.b.a.a(provider), event);
    }
}
