/*
 * Declares the single call that fills a ModelActivity's injected dependencies.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.mvp.view.activity.ModelActivity;

public interface ModelActivityInjector {
    void inject(ModelActivity activity);
}
