/*
 * Reads home page settings and saves history through a LayoutStore, passing the view's page
 * resources to the lookups.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.LayoutStore;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.TitledResourcesView;

public class LabelPresenter extends BasePresenter<TitledResourcesView, LayoutStore> {
    public LabelPresenter(TitledResourcesView view, LayoutStore model) {
        super(view, model);
    }


    /**
     * Both getters ask the view for getPageResources on every call, so the view must be able to
     * supply them at that point.
     */
    public int getHomePageIndex() {
        return model.getHomePageIndex(view.getPageResources());
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getCustomHomeUrl() {
        return model.getCustomHomeUrl(view.getPageResources());
    }

    public void saveHistory(History history) {
        model.saveHistory(history);
    }
}
