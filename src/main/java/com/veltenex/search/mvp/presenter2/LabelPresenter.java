package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.LayoutStore;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.TitledResourcesView;

public class LabelPresenter extends BasePresenter<TitledResourcesView, LayoutStore> {
    public LabelPresenter(TitledResourcesView view, LayoutStore model) {
        super(view, model);
    }


    public int getLabelCount() {
        // Returns the store's layout id for the view's resources.
        return model.getLayoutId(view.getPageResources());
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getLabelName() {
        // Title comes from the store using the same resources.
        return model.getTitle(view.getPageResources());
    }

    public void removeLabel(History label) {
        // Passes the entry to saveHistory on the store.
        model.saveHistory(label);
    }
}
