// Stand-in for DevRing (com.ljy.devring, obfuscated): the activity manager that a_2.j() hands out. It keeps
// the live activities (added and removed by a.a.a's lifecycle tracking), finds one by class and finishes all.
package com.ljy.devring.f.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class a {

    private final List<Activity> activities = new ArrayList<>();

    public synchronized void a(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void b(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created live activity of exactly this class, or null.
     */
    public synchronized Activity a(Class<?> activityClass) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every live activity.
     */
    public void d() {
        List<Activity> live;
        synchronized (this) {
            live = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : live) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
