/*
 * A permission-aware view that exposes its Resources through getProvidedResources.
 */
package com.veltenex.search.mvp.view.contract;

import android.content.res.Resources;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface ResourceProvider extends PermissionCallback {

    Resources getProvidedResources();
}
