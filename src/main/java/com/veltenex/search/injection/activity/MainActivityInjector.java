/*
 * Declares the single call that fills a MainActivity's injected dependencies.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.mvp.view.activity.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
