/*
 * Holds the StartupView given at construction and builds the SplashModel and WelcomePresenter for
 * the welcome factories; getView returns the stored view, while each create call makes a new
 * object.
 */
package com.veltenex.search.di.provider;

import com.veltenex.search.mvp.model.SplashModel;
import com.veltenex.search.mvp.model.contract.ThemeStore;
import com.veltenex.search.mvp.presenter2.WelcomePresenter;
import com.veltenex.search.mvp.view.contract.StartupView;

public class WelcomeModule {

    private StartupView view;

    public WelcomeModule(StartupView view) {
        this.view = view;
    }

    StartupView getView() {
        return view;
    }

    ThemeStore createModel() {
        return new SplashModel();
    }

    WelcomePresenter createPresenter(StartupView view, ThemeStore model) {
        return new WelcomePresenter(view, model);
    }
}
