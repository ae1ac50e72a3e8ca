/*
 * Holds the ActivityView given at construction and builds the model, presenter, list, dialogs and
 * saved-tab list that the search-related factories request. getView returns the stored view; the
 * other methods construct new objects, apart from the search dialog, which comes from
 * SearchDialog.newInstance.
 */
package com.veltenex.search.di.provider;

import com.veltenex.search.app.custom.dialog.MenuDialog;
import com.veltenex.search.app.custom.dialog.SearchDialog;
import com.veltenex.search.app.custom.dialog.TabDialog;
import com.veltenex.search.app.custom.list.QuarkList;
import com.veltenex.search.mvp.model.MainModel;
import com.veltenex.search.mvp.model.contract.SettingsStore;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.presenter2.MainPresenter;
import com.veltenex.search.mvp.view.contract.ActivityView;

import java.util.ArrayList;
import java.util.List;

public class SearchModule {

    private ActivityView view;

    public SearchModule(ActivityView view) {
        this.view = view;
    }

    ActivityView getView() {
        return view;
    }

    SettingsStore createModel() {
        return new MainModel();
    }

    MainPresenter createPresenter(ActivityView view, SettingsStore model) {
        return new MainPresenter(view, model);
    }

    QuarkList createQuarkList() {
        return new QuarkList();
    }

    /**
     * The only create method here that reads the stored view; it needs that view's fragment
     * manager, so a null view throws a NullPointerException at this call.
     */
    SearchDialog createSearchDialog() {
        return SearchDialog.newInstance(view.getActivityFragmentManager());
    }

    MenuDialog createMenuDialog() {
        return new MenuDialog();
    }

    TabDialog createTabDialog() {
        return new TabDialog();
    }

    List<TabRecord> createSavedTabs() {
        return new ArrayList<>();
    }
}
