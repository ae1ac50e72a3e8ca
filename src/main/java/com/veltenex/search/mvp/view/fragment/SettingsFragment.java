/*
 * Builds a settings screen from an XML preference resource. As soon as the preferences are loaded,
 * it injects its dependencies through FragmentInjectorImpl, using a PresenterHolder that wraps the
 * fragment itself. The three permission callbacks and the two Bundle callbacks have empty bodies,
 * so permission results and bundles are ignored here.
 */
package com.veltenex.search.mvp.view.fragment;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.veltenex.search.R;
import com.veltenex.search.di.fragment.FragmentInjectorImpl;
import com.veltenex.search.di.mvp.PresenterHolder;
import com.veltenex.search.mvp.view.contract.PermissionAwareMenuView;

public class SettingsFragment extends PreferenceFragmentCompat implements PermissionAwareMenuView, com.ljy.devring.a.b.e {

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.d);
        injectDependencies();
    }

    @Override
    public void permissionGranted(String type) {

    }

    @Override
    public void permissionDenied(String type) {

    }

    @Override
    public void permissionDeniedWithNeverAsk(String type) {

    }

    private void injectDependencies() {
        FragmentInjectorImpl.builder().module(new PresenterHolder(this)).build().inject(this);
    }

    @Override
    public boolean z() {
        return false;
    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

    @Override
    public void b(Bundle outState) {

    }
}
