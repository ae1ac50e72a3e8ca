/*
 * Receives the outcome of a permission request, one method per result, each given the permission
 * string.
 */
package com.veltenex.search.mvp.view.contract.permission;

public interface PermissionCallback {

    void permissionGranted(String permission);

    void permissionDenied(String permission);

    void permissionDeniedWithNeverAsk(String permission);

}
