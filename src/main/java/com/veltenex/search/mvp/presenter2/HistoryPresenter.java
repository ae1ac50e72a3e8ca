package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.SearchStore;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.ResourcesView;

import java.util.List;

/**
 * 历史Presenter
 */

public class HistoryPresenter extends BasePresenter<ResourcesView, SearchStore> {
    /**
     * History entries are Bookmark objects, read and written through the bookmark methods of
     * SearchStore.
     */
    public HistoryPresenter(ResourcesView view, SearchStore model) {
        super(view, model);
    }

    public List<Bookmark> getHistory() {
        return model.loadBookmarks();
    }

    /**
     * Removes by id; deleteHistory updates the edited entity instead.
     */
    public void removeHistoryById(Long id) {
        model.removeBookmark(id);
    }

    public void addHistory(Bookmark history) {
        model.saveBookmark(history);
    }

    public void deleteHistory(Bookmark history) {
        model.updateBookmark(history);
    }
}
