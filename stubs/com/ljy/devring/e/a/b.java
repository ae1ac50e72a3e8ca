// Stand-in for DevRing (com.ljy.devring, obfuscated): e.a.b, the component that a_2.b() hands out; its b() is
// the Application that a_2.a(Application) was given (the database injector takes it from here).
package com.ljy.devring.e.a;

import android.app.Application;

public class b {

    private final Application application;

    public b(Application application) {
        this.application = application;
    }

    public Application b() {
        return application;
    }
}
