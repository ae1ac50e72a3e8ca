/*
 * A permission-aware view that can start the main screen and expose its Resources.
 */
package com.veltenex.search.mvp.view.contract;

import android.content.res.Resources;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface StartupView extends PermissionCallback {

    /**
     * 启动MainActivity
     */
    void startMain();

    Resources getActivityResources();

}
