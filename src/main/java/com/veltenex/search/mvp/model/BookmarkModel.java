/*
 * Adds nothing to DataModel's shared operations except getRequestClass, which returns
 * BookmarkFragment.class.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.SearchStore;
import com.veltenex.search.mvp.view.fragment.BookmarkFragment;

public class BookmarkModel extends DataModel implements SearchStore {

    @Override
    public Class<?> getRequestClass() {
        return BookmarkFragment.class;
    }
}
