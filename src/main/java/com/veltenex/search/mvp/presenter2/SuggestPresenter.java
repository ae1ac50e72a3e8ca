/*
 * Manages Model records for a ModelListView through a ModelListStore. Loading is asynchronous
 * through a callback, while add, update and remove are forwarded directly.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.ModelListStore;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.ModelListView;

import java.util.List;

/**
 * 查询语句Presenter
 */

public class SuggestPresenter extends BasePresenter<ModelListView, ModelListStore> {
    public SuggestPresenter(ModelListView view, ModelListStore model) {
        super(view, model);
    }

    /**
     * Results are not returned. They are pushed to view.showModels inside the callback, on
     * whatever thread the store invokes it.
     */
    public void loadModels(com.ljy.devring.a.b.e tag) {
        model.loadModels(tag, new ModelListStore.ModelListCallback() {
            @Override
            public void onModelsLoaded(List<Model> result) {
                view.showModels(result);
            }
        });
    }

    /**
     * The parameter shadows the model field, so this.model is needed to reach the store.
     */
    public void addModel(Model model) {
        this.model.saveModel(model);
    }

    public void updateModel(Model model) {
        this.model.updateModel(model);
    }

    public void updateModels(List<Model> models) {
        model.updateModels(models);
    }

    public void removeModel(Long id) {
        // Clears the entries under the id first, then removes the model with that id itself.
        model.removeModelLists(id);
        model.removeModel(id);
    }
}
