package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.CacheStore;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareView;

public class BookmarkPresenter extends BasePresenter<PermissionAwareView, CacheStore> {
    public BookmarkPresenter(PermissionAwareView view, CacheStore model) {
        super(view, model);
    }

    public void saveItem(ModelList item) {
        // Items without an id are inserted; any item with an id is updated instead.
        if (item.getId() == null) {
            model.saveModelList(item);
        } else {
            model.updateModelList(item);
        }
    }
}
