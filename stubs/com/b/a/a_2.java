// Stand-in for com.b.a.a_2 (an outside helper that QuarkApplication starts with a(Application)); a plain
// stand-in that keeps the application it is started with.
package com.b.a;

import android.app.Application;

public final class a_2 {

    private static Application application;

    private a_2() {
    }

    public static void a(Application app) {
        application = app;
    }
}
