/*
 * Exposes Bookmark load, add, update and remove calls, handing each one to a SearchStore.
 */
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
    public HistoryPresenter(ResourcesView view, SearchStore model) {
        super(view, model);
    }

    public List<Bookmark> getBookmarks() {
        return model.loadBookmarks();
    }

    public void removeBookmark(Long id) {
        model.removeBookmark(id);
    }

    /**
     * New bookmarks go through saveBookmark and existing ones through updateBookmark. Nothing here
     * checks the id, so the caller must pick the right method.
     */
    public void addBookmark(Bookmark bookmark) {
        model.saveBookmark(bookmark);
    }

    public void updateBookmark(Bookmark bookmark) {
        model.updateBookmark(bookmark);
    }
}
