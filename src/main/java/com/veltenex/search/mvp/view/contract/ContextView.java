/*
 * A permission-aware view that hands out a Context through getViewContext.
 */
package com.veltenex.search.mvp.view.contract;

import android.content.Context;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface ContextView extends PermissionCallback {
    /**
     * 返回context
     *
     * @return context
     */
    Context getViewContext();
}
