package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.ThemeStore;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.StartupView;

public class WelcomePresenter extends BasePresenter<StartupView, ThemeStore> {
    public WelcomePresenter(StartupView view, ThemeStore model) {
        super(view, model);
    }

    public void checkPermissions() {
        // startMain runs whatever result the callback gets; the Boolean is ignored.
        model.applyThemeAsync(view.getActivityResources(), new ThemeStore.ThemeCallback() {
            @Override
            public void onResult(Boolean result) {
                view.startMain();
            }
        });
    }

    public void grantPermission() {
        // Toggles the theme for the activity's resources.
        model.toggleTheme(view.getActivityResources());
    }

    public void requestPermission() {
        // Applies the theme to the activity's resources without a callback.
        model.applyTheme(view.getActivityResources());
    }
}
