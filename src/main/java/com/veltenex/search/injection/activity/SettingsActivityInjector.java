/*
 * Declares the single call that fills a SettingsActivity's injected dependencies.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.mvp.view.activity.SettingsActivity;

public interface SettingsActivityInjector {
    void inject(SettingsActivity activity);
}
