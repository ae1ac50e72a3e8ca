/*
 * Declares the single call that fills a SplashActivity's injected dependencies.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.mvp.view.activity.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
