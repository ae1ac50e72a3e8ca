/*
 * Binds a PermissionAwareDialogView to an AppStore through BasePresenter and declares no methods
 * of its own.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.AppStore;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareDialogView;

public class PermissionPresenter extends BasePresenter<PermissionAwareDialogView, AppStore> {
    public PermissionPresenter(PermissionAwareDialogView view, AppStore model) {
        super(view, model);
    }


}
