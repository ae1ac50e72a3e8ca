// Stand-in for DevRing (com.ljy.devring, obfuscated): the fragment lifecycle tracking that DevRing attaches to
// activities using fragments. For each fragment implementing a.b.e it registers it with EventBus when e.z()
// says so, hands on its saved state to e.a / e.b, and records its lifecycle as FragmentEvents for g.f.
package com.ljy.devring.a.b;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class a extends FragmentManager.FragmentLifecycleCallbacks {

    private static final Map<Object, BehaviorSubject<FragmentEvent>> lifecycles = new WeakHashMap<>();

    /**
     * The lifecycle events of this fragment, the latest one replayed to each new subscriber.
     */
    public static Observable<FragmentEvent> a(Object fragment) {
        return subject(fragment).hide();
    }

    private static BehaviorSubject<FragmentEvent> subject(Object fragment) {
        synchronized (lifecycles) {
            BehaviorSubject<FragmentEvent> subject = lifecycles.get(fragment);
            if (subject == null) {
                subject = BehaviorSubject.create();
                lifecycles.put(fragment, subject);
            }
            return subject;
        }
    }

    private static void emit(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof e) {
            subject(fragment).onNext(event);
        }
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        emit(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        emit(f, FragmentEvent.CREATE);
        if (f instanceof e) {
            e owner = (e) f;
            if (owner.z() && !EventBus.getDefault().isRegistered(f)) {
                EventBus.getDefault().register(f);
            }
            owner.a(savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        emit(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        emit(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        emit(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        emit(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        emit(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        if (f instanceof e) {
            ((e) f).b(outState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        emit(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        emit(f, FragmentEvent.DESTROY);
        if (f instanceof e && EventBus.getDefault().isRegistered(f)) {
            EventBus.getDefault().unregister(f);
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        emit(f, FragmentEvent.DETACH);
    }
}
