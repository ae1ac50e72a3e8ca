/*
 * Adds nothing to DataModel's shared operations except getRequestClass, which returns
 * RecordActivity.class.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.ConfigStore;
import com.veltenex.search.mvp.view.activity.RecordActivity;

public class RecordModel extends DataModel implements ConfigStore {

    @Override
    public Class<?> getRequestClass() {
        return RecordActivity.class;
    }
}
