/*
 * Holds one PermissionAwareTabView and supplies the objects that depend on it: a TagPresenter over
 * a view and a ResourceStore, a new ResourceStore model, and three new empty ArrayLists for
 * fragments, web entries and model lists. No method caches its result.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.presenter2.TagPresenter;
import com.veltenex.search.mvp.model.QuarkModel;
import com.veltenex.search.mvp.model.contract.ResourceStore;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.view.contract.PermissionAwareTabView;
import com.veltenex.search.mvp.view.fragment.WebFragment;

import java.util.ArrayList;
import java.util.List;

public class WebModule {

    private PermissionAwareTabView view;

    public WebModule(PermissionAwareTabView view) {
        this.view = view;
    }

    PermissionAwareTabView getView() { return view; }

    /**
     * Uses its parameters rather than the field, so the presenter gets whichever view and model
     * the providers pass in.
     */
    TagPresenter providePresenter(PermissionAwareTabView view, ResourceStore model) {
        return new TagPresenter(view,model);
    }

    ResourceStore provideModel() {
        return new QuarkModel();
    }

    /**
     * Each of the three list methods returns a new mutable empty list per call, so two injection
     * points never share the same list through this module.
     */
    List<WebFragment> provideFragmentList() {
        return new ArrayList<>();
    }

    List<Web> provideWebList() {
        return new ArrayList<>();
    }

    List<ModelList> provideModelList() {
        return new ArrayList<>();
    }

}
