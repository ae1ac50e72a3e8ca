/*
 * Passes ModelList reads, deletions and batch saves for a view straight to a WebStore.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.WebStore;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.ContextView;

import java.util.List;

public class FolderPresenter extends BasePresenter<ContextView, WebStore> {
    public FolderPresenter(ContextView view, WebStore model) {
        super(view, model);
    }

    /**
     * Lists the ModelList entries that loadModelLists returns for this id.
     */
    public List<ModelList> getItems(Long id) {
        return model.loadModelLists(id);
    }

    public void deleteItem(Long id) {
        // Deletes the entry with this id.
        model.removeModelList(id);
    }

    /**
     * Saves the whole list in one updateModelLists call rather than item by item.
     */
    public void saveItems(List<ModelList> data) {
        model.updateModelLists(data);
    }
}
