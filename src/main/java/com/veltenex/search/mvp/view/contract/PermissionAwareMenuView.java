/*
 * Adds nothing beyond the three permission result callbacks it inherits.
 */
package com.veltenex.search.mvp.view.contract;

import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

public interface PermissionAwareMenuView extends PermissionCallback {

}
