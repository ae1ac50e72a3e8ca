/*
 * Declares the single call that fills a RecordActivity's injected dependencies.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.mvp.view.activity.RecordActivity;

public interface RecordActivityInjector {
    void inject(RecordActivity activity);
}
