/*
 * Adds nothing to DataModel's operations except getRequestClass, which returns
 * ModelEditFragment.class, as ModelEditFragmentModel also does.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.CacheStore;
import com.veltenex.search.mvp.view.fragment.ModelEditFragment;

public class ModelEditModel extends DataModel implements CacheStore {

    @Override
    public Class<?> getRequestClass() {
        return ModelEditFragment.class;
    }
}
