package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.ThemeStore;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.StartupView;

public class WelcomePresenter extends BasePresenter<StartupView, ThemeStore> {
    public WelcomePresenter(StartupView view, ThemeStore model) {
        super(view, model);
    }

    public void importData() {
        // startMain runs whatever result the callback gets; the Boolean is ignored.
        model.importDataAsync(view.getActivityResources(), new ThemeStore.ThemeCallback() {
            @Override
            public void onResult(Boolean result) {
                view.startMain();
            }
        });
    }

    public void loadTraceSetting() {
        // Reads the trace setting with the activity's resources.
        model.loadTraceSetting(view.getActivityResources());
    }

    public void loadHomeUrl() {
        // Sets the home page from the stored setting, without a callback.
        model.loadHomeUrl(view.getActivityResources());
    }
}
