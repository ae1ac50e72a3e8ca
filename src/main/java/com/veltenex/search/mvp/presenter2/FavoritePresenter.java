/*
 * Forwards history reads and deletions from the view layer to a HistoryStore and returns the
 * store's results directly.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.HistoryStore;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.ResourceProvider;

import java.util.List;

/**
 * 收藏Presenter
 */

public class FavoritePresenter extends BasePresenter<ResourceProvider, HistoryStore> {
    public FavoritePresenter(ResourceProvider view, HistoryStore model) {
        super(view, model);
    }

    /**
     * Returns what loadHistory returns, with no filtering here.
     */
    public List<History> getHistory() {
        return model.loadHistory();
    }

    /**
     * Removes one entry by id. The id is passed on unchecked, including null.
     */
    public void removeHistory(Long id) {
        model.removeHistory(id);
    }

    /**
     * Empties the store through clearHistory and returns nothing; call getHistory afterwards for
     * the list.
     */
    public void clearHistory() {
        model.clearHistory();
    }
}
