/*
 * Binds a PermissionAwareSearchView to a ConfigStore through BasePresenter and adds no behavior of
 * its own.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.ConfigStore;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareSearchView;

/**
 * 关于Presenter
 */

public class AboutPresenter extends BasePresenter<PermissionAwareSearchView, ConfigStore> {
    public AboutPresenter(PermissionAwareSearchView view, ConfigStore model) {
        super(view, model);
    }
}
