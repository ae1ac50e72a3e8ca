/*
 * Keeps the PermissionAwareMenuView passed to its constructor in a private field and has no other
 * members.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.PermissionAwareMenuView;

public class PresenterHolder {

    private PermissionAwareMenuView view;

    public PresenterHolder(PermissionAwareMenuView view) {
        this.view = view;
    }

}
