/*
 * Adds nothing to DataModel's shared operations except getRequestClass, which returns
 * ModelActivity.class.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.ReaderStore;
import com.veltenex.search.mvp.view.activity.ModelActivity;

public class ModelActivityModel extends DataModel implements ReaderStore {

    @Override
    public Class<?> getRequestClass() {
        return ModelActivity.class;
    }
}
