/*
 * Declares the call that injects a SettingsFragment.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.SettingsFragment;

public interface FragmentInjector {
    void inject(SettingsFragment fragment);
}
