/*
 * A permission-aware view that reports a fragment tag and exposes its page Resources.
 */
package com.veltenex.search.mvp.view.contract;

import android.content.res.Resources;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface TitledResourcesView extends PermissionCallback {

    String getFragmentTag();

    Resources getPageResources();

}
