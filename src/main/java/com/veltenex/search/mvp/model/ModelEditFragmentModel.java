/*
 * Adds nothing to DataModel's shared operations except getRequestClass, which returns
 * ModelEditFragment.class.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.WebStore;
import com.veltenex.search.mvp.view.fragment.ModelEditFragment;

public class ModelEditFragmentModel extends DataModel implements WebStore {

    @Override
    public Class<?> getRequestClass() {
        return ModelEditFragment.class;
    }
}
