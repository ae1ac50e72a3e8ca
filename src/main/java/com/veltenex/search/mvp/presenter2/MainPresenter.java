package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.R;
import com.veltenex.search.mvp.model.contract.SettingsStore;
import com.veltenex.search.mvp.model.db.entity.Fragment2;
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

    public void register() {
        // Passes this presenter as the SettingsListener, so the store can call onConfirm and
        // onDismiss.
        model.onBackPressed(this);
    }

    @Override
    public void onConfirm() {
        // Confirming exits the app through the view.
        view.exitApp();
    }

    @Override
    public void onDismiss() {
        // Dismissing passes R.string.db to com.ljy.devring.f.c.b.a.
        com.ljy.devring.f.c.b.a(R.string.db);
    }

    public List<Fragment2> getRecords() {
        return model.loadFragments();
    }

    public void clearRecords() {
        model.clearWebs();
    }

    public void removeTabRecord(String web) {
        model.removeSearch(web);
    }

    public void loadRecords() {
        // Only calls clearAll on the store and returns nothing.
        model.clearAll();
    }

    public void saveRecords(List<Fragment2> data) {
        model.saveFragments(data);
    }

    public void addRecordItem(Fragment2 data) {
        model.saveFragment(data);
    }

    public Model getRecord(Long id) {
        return model.loadModel(id);
    }

    public void openActivity() {
        model.applyResources(view.getActivityResources());
    }

    public boolean hasRecord(String key) {
        return model.hasSetting(key);
    }

    public void updateRecord(String key, String value) {
        model.saveSetting(key, value);
    }

    public void removeRecord(String key) {
        // Removes the bookmark whose url is key.
        model.removeBookmarkByUrl(key);
    }
}
