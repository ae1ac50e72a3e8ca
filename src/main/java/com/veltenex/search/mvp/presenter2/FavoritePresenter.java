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
    /**
     * Favorites are History entities loaded from HistoryStore.
     */
    public FavoritePresenter(ResourceProvider view, HistoryStore model) {
        super(view, model);
    }

    public List<History> getFavorites() {
        return model.loadHistory();
    }

    public void removeFavorite(Long id) {
        model.removeHistory(id);
    }

    /**
     * Empties the store through clearHistory and returns nothing; call getFavorites afterwards for
     * the list.
     */
    public void reload() {
        model.clearHistory();
    }
}
