/*
 * Adds nothing to DataModel's shared operations except getRequestClass, which returns
 * HistoryFragment.class.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.HistoryStore;
import com.veltenex.search.mvp.view.fragment.HistoryFragment;

public class HistoryModel extends DataModel implements HistoryStore {

    @Override
    public Class<?> getRequestClass() {
        return HistoryFragment.class;
    }
}
