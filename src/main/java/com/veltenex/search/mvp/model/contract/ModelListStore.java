/*
 * Adds a model load whose List of Model arrives through ModelListCallback, since loadModels
 * returns void.
 */
package com.veltenex.search.mvp.model.contract;

import com.veltenex.search.mvp.model.db.entity.Model;

import java.util.List;

public interface ModelListStore extends DataStore {

    interface ModelListCallback {
        void onModelsLoaded(List<Model> models);
    }

    void loadModels(com.ljy.devring.a.b.e params, ModelListCallback callback);

}
