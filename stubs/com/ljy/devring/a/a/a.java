// Stand-in for DevRing (com.ljy.devring, obfuscated): the activity lifecycle tracking that a_2.a(Application)
// registers. Keeps the activity manager's list of live activities, registers activities that use EventBus
// (a.a.f.isUseEventBus) and watches the fragments of those that use fragments (a.a.f.isUseFragment).
package com.ljy.devring.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

public class a implements Application.ActivityLifecycleCallbacks {

    private final com.ljy.devring.f.a.a activityManager;
    private final com.ljy.devring.a.b.a fragmentCallbacks = new com.ljy.devring.a.b.a();

    public a(com.ljy.devring.f.a.a activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityManager.a(activity);
        if (activity instanceof f) {
            f owner = (f) activity;
            if (owner.isUseEventBus() && !EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().register(activity);
            }
            if (owner.isUseFragment() && activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityManager.b(activity);
        if (activity instanceof f && EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
        // The fragment callbacks stay with the activity's FragmentManager: its fragments are destroyed
        // after this, and their DESTROY still has to be seen.
    }
}
