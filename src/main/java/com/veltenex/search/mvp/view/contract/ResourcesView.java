/*
 * A permission-aware view that exposes its Resources through getViewResources.
 */
package com.veltenex.search.mvp.view.contract;

import android.content.res.Resources;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface ResourcesView extends PermissionCallback {

    Resources getViewResources();
}
