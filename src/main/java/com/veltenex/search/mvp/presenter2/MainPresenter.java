/*
 * Connects an ActivityView to a SettingsStore and forwards tab records, web pages, models,
 * bookmarks and the trace setting to the store. The presenter also acts as the store's
 * SettingsListener. onBackPressed hands this presenter to the store, so the store can call back
 * onConfirm, which exits the app, or onDismiss, which shows the R.string.db message.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.R;
import com.veltenex.search.mvp.model.contract.SettingsStore;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.ActivityView;

import java.util.List;

/**
 * 主窗口Presenter
 */

public class MainPresenter extends BasePresenter<ActivityView, SettingsStore> implements SettingsStore.SettingsListener {
    public MainPresenter(ActivityView view, SettingsStore model) {
        super(view, model);
    }

    public void onBackPressed() {
        model.onBackPressed(this);
    }

    @Override
    public void onConfirm() {
        view.exitApp();
    }

    @Override
    public void onDismiss() {
        com.ljy.devring.f.c.b.a(R.string.db);
    }

    public List<TabRecord> getRecords() {
        return model.loadFragments();
    }

    public void clearWebs() {
        model.clearWebs();
    }

    public void removeTabRecord(String tag) {
        model.removeTab(tag);
    }

    public void clearFragments() {
        model.clearFragments();
    }

    public void saveRecords(List<TabRecord> data) {
        model.saveFragments(data);
    }

    public void addRecordItem(TabRecord data) {
        model.saveFragment(data);
    }

    public Model getModel(Long id) {
        return model.loadModel(id);
    }

    public void saveTraceSetting() {
        model.saveTraceSetting(view.getActivityResources());
    }

    /**
     * Bookmarks are identified by url here: isBookmarked, addBookmark and removeBookmark all take
     * the url string rather than an id.
     */
    public boolean isBookmarked(String url) {
        return model.isBookmarked(url);
    }

    public void addBookmark(String title, String url) {
        model.addBookmark(title, url);
    }

    public void removeBookmark(String url) {
        model.removeBookmarkByUrl(url);
    }
}
