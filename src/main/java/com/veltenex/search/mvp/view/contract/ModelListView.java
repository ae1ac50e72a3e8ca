/*
 * A permission-aware view that supplies a Context and displays the list of Model entries it is
 * given.
 */
package com.veltenex.search.mvp.view.contract;

import android.content.Context;

import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;

import java.util.List;

public interface ModelListView extends PermissionCallback {
    /**
     * 获取Context
     */
    Context getListContext();

    void showModels(List<Model> models);
}
