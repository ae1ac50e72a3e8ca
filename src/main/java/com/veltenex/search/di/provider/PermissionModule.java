/*
 * Holds the PermissionAwareDialogView given at construction and builds the EmptyPermissionModel,
 * PermissionPresenter and SettingsFragment for the permission-related factories. getView returns
 * the stored view, while each create method returns a new object.
 */
package com.veltenex.search.di.provider;

import com.veltenex.search.mvp.model.EmptyPermissionModel;
import com.veltenex.search.mvp.model.contract.AppStore;
import com.veltenex.search.mvp.presenter2.PermissionPresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareDialogView;
import com.veltenex.search.mvp.view.fragment.SettingsFragment;

public class PermissionModule {

    private PermissionAwareDialogView view;

    public PermissionModule(PermissionAwareDialogView view) {
        this.view = view;
    }

    PermissionAwareDialogView getView() {
        return view;
    }

    AppStore createModel() {
        return new EmptyPermissionModel();
    }

    /**
     * The view comes in as a parameter, so it need not be the stored field.
     */
    PermissionPresenter createPresenter(PermissionAwareDialogView view, AppStore model) {
        return new PermissionPresenter(view, model);
    }

    SettingsFragment createSettingsFragment() {
        return new SettingsFragment();
    }
}
