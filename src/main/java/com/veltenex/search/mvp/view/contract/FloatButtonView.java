/*
 * A permission-aware view whose floating button can be shown or hidden.
 */
package com.veltenex.search.mvp.view.contract;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface FloatButtonView extends PermissionCallback {
    void showFloatButton();

    void hideFloatButton();
}
