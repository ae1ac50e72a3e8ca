/*
 * Holds the PermissionAwareSearchView given at construction and builds the RecordModel,
 * AboutPresenter, bookmark and history fragments, and an empty item list for the history-related
 * factories. getView returns the stored view each time, while every create method returns a new
 * object.
 */
package com.veltenex.search.di.provider;

import com.veltenex.search.mvp.model.RecordModel;
import com.veltenex.search.mvp.model.contract.ConfigStore;
import com.veltenex.search.mvp.presenter2.AboutPresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareSearchView;
import com.veltenex.search.mvp.view.fragment.BookmarkFragment;
import com.veltenex.search.mvp.view.fragment.HistoryFragment;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

import java.util.ArrayList;

public class HistoryModule {

    private PermissionAwareSearchView view;

    public HistoryModule(PermissionAwareSearchView view) {
        this.view = view;
    }

    PermissionAwareSearchView getView() {
        return view;
    }

    ConfigStore createModel() {
        return new RecordModel();
    }

    /**
     * Takes the view as an argument instead of reading the field, so the presenter gets whatever
     * view the caller provides.
     */
    AboutPresenter createPresenter(PermissionAwareSearchView view, ConfigStore model) {
        return new AboutPresenter(view, model);
    }

    BookmarkFragment createBookmarkFragment() {
        return new BookmarkFragment();
    }

    HistoryFragment createHistoryFragment() {
        return new HistoryFragment();
    }

    ArrayList<BaseFragment> createHistoryItems() {
        return new ArrayList<>();
    }
}
