/*
 * Holds one TitledResourcesView and builds the objects around it: a WebModel as the LayoutStore, a
 * LabelPresenter joining a view and a model, a new NavigationState, and a CustomWebViewClient
 * built from such a state. Only provideWebView reads the held view beyond getView.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.state.NavigationState;
import com.veltenex.search.app.custom.webview.CustomWebViewClient;
import com.veltenex.search.mvp.presenter2.LabelPresenter;
import com.veltenex.search.mvp.model.WebModel;
import com.veltenex.search.mvp.model.contract.LayoutStore;
import com.veltenex.search.mvp.view.contract.TitledResourcesView;

public class BrowserModule {

    /**
     * Set once by the constructor and returned as is by getView, so BrowserViewFactory always
     * hands out this exact instance.
     */
    private TitledResourcesView view;

    public BrowserModule(TitledResourcesView view) {
        this.view = view;
    }

    TitledResourcesView getView() { return view; }

    LayoutStore provideModel() { return new WebModel(); }

    LabelPresenter providePresenter(TitledResourcesView v, LayoutStore m) {
        return new LabelPresenter(v,m);
    }

    NavigationState provideConfig() {
        return new NavigationState();
    }

    // Hands the view's fragment tag to the config before building the client
    CustomWebViewClient provideWebView(NavigationState config) {
        // This changes the NavigationState object it receives, so any other holder of the same
        // state also sees the new text.
        config.setText(view.getFragmentTag());
        return new CustomWebViewClient(config);
    }



}
