/*
 * Holds the FloatButtonView given at construction and builds the model, presenter and fragments
 * that the fragment-related factories request. The stored view serves both getView and every
 * scroll listener made here, which shows or hides the float button on it. Each create method
 * returns a new object per call.
 */
package com.veltenex.search.di.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.veltenex.search.mvp.model.ModelActivityModel;
import com.veltenex.search.mvp.model.contract.ReaderStore;
import com.veltenex.search.mvp.presenter2.HomePresenter;
import com.veltenex.search.mvp.view.contract.FloatButtonView;
import com.veltenex.search.mvp.view.fragment.ModelEditFragment;
import com.veltenex.search.mvp.view.fragment.ModelListFragment;
import com.veltenex.search.mvp.view.fragment.ModelsFragment;
import com.veltenex.search.mvp.view.fragment.WebFragment;

public class FragmentModule {

    /**
     * Set only by the constructor with no null check; FragmentViewFactory rejects a null when it
     * reads it.
     */
    private FloatButtonView view;

    public FragmentModule(FloatButtonView view) {
        this.view = view;
    }

    FloatButtonView getView() {
        return view;
    }

    ReaderStore createModel() {
        return new ModelActivityModel();
    }

    /**
     * Uses its view argument, not the stored field, so the caller picks the presenter's view.
     */
    HomePresenter createPresenter(FloatButtonView view, ReaderStore model) {
        return new HomePresenter(view, model);
    }

    // Shows the float button when scrolling up and hides it when scrolling down.
    RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A purely horizontal scroll, such as dx 12 and dy 0, leaves the button as it is.
                if (dy == 0) return;
                if (dy < 0) {
                    view.showFloatButton();
                } else {
                    view.hideFloatButton();
                }
            }
        };
    }

    ModelsFragment createModelsFragment() {
        ModelsFragment modelsFragment = new ModelsFragment();
        // Each fragment gets its own listener instance, yet all of them act on the one stored
        // view.
        modelsFragment.setOnScrollListener(createScrollListener());
        return modelsFragment;
    }

    ModelListFragment createModelListFragment() {
        ModelListFragment modelListFragment = new ModelListFragment();
        modelListFragment.setOnScrollListener(createScrollListener());
        return modelListFragment;
    }

    ModelEditFragment createModelEditFragment() {
        return new ModelEditFragment();
    }

    WebFragment createWebFragment() {
        WebFragment webFragment = new WebFragment();
        // Uses the Android asset scheme, so the page is read from files bundled with the app.
        webFragment.setUrl("file:///android_asset/tips.html");
        webFragment.setTitleHidden(true);
        return webFragment;
    }
}
