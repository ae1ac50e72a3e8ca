// Stand-in for DevRing (com.ljy.devring, obfuscated): the facade a_2 that sets the library up and hands out
// its modules (preferences, database table managers, activity manager, permission manager, config builders).
package com.ljy.devring;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import com.ljy.devring.d.a.c;

public final class a_2 {

    private static Application application;
    private static com.ljy.devring.e.a.b component;
    private static com.ljy.devring.b.a httpConfig;
    private static com.ljy.devring.b.b imageConfig;
    private static com.ljy.devring.b.c storageConfig;
    private static com.ljy.devring.f.c.c toastConfig;
    private static com.ljy.devring.d.a.b dbModule;
    private static final SimpleArrayMap<Object, c> tableManagers = new SimpleArrayMap<>();
    private static com.ljy.devring.f.d.a preferences;
    private static com.ljy.devring.f.a.a activityManager;
    private static com.ljy.devring.f.b.b permissionManager;

    private a_2() {
    }

    /**
     * Starts the library for this application: keeps it, tracks its live activities and registers
     * with EventBus the activities and fragments that say they use it.
     */
    public static void a(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        component = new com.ljy.devring.e.a.b(app);
        activityManager = new com.ljy.devring.f.a.a();
        preferences = new com.ljy.devring.f.d.a(app);
        permissionManager = new com.ljy.devring.f.b.b();
        app.registerActivityLifecycleCallbacks(new com.ljy.devring.a.a.a(activityManager));
    }

    /**
     * The network module's settings (base URL, timeout, flags).
     */
    public static com.ljy.devring.b.a h() {
        if (httpConfig == null) {
            httpConfig = new com.ljy.devring.b.a();
        }
        return httpConfig;
    }

    /**
     * The image module's settings (placeholder and error images, flag).
     */
    public static com.ljy.devring.b.b e() {
        if (imageConfig == null) {
            imageConfig = new com.ljy.devring.b.b();
        }
        return imageConfig;
    }

    /**
     * The storage module's settings.
     */
    public static com.ljy.devring.b.c c() {
        if (storageConfig == null) {
            storageConfig = new com.ljy.devring.b.c();
        }
        return storageConfig;
    }

    /**
     * The toast module's settings (its style).
     */
    public static com.ljy.devring.f.c.c i() {
        if (toastConfig == null) {
            toastConfig = new com.ljy.devring.f.c.c();
        }
        return toastConfig;
    }

    /**
     * Sets the database module; a() opens it.
     */
    public static void a(com.ljy.devring.d.a.b module) {
        dbModule = module;
    }

    /**
     * Finishes the setup: the database module creates its database and registers a table manager
     * per entity class.
     */
    public static void a() {
        if (application == null) {
            throw new IllegalStateException("a(Application) must run before a()");
        }
        if (dbModule != null) {
            dbModule.a();
            synchronized (tableManagers) {
                tableManagers.clear();
                dbModule.a(tableManagers);
            }
        }
    }

    /**
     * The table manager registered for this entity class, or null.
     */
    public static c<?, ?> a(Class<?> entityClass) {
        synchronized (tableManagers) {
            return tableManagers.get(entityClass);
        }
    }

    /**
     * The component that hands out the Application.
     */
    public static com.ljy.devring.e.a.b b() {
        return component;
    }

    public static com.ljy.devring.f.d.a g() {
        return preferences;
    }

    public static com.ljy.devring.f.a.a j() {
        return activityManager;
    }

    public static com.ljy.devring.f.b.b k() {
        return permissionManager;
    }
}
