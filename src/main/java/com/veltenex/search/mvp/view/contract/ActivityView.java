/*
 * Declares what MainActivity offers as a view: exiting the app, its Resources and its
 * FragmentManager, plus inherited permission callbacks.
 */
package com.veltenex.search.mvp.view.contract;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface ActivityView extends PermissionCallback {
    void exitApp();

    Resources getActivityResources();

    FragmentManager getActivityFragmentManager();
}
