/*
 * Binds a FloatButtonView to a ReaderStore through BasePresenter and has no methods of its own.
 */
package com.veltenex.search.mvp.presenter2;

import com.veltenex.search.mvp.model.contract.ReaderStore;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.FloatButtonView;

public class HomePresenter extends BasePresenter<FloatButtonView, ReaderStore> {
    public HomePresenter(FloatButtonView view, ReaderStore model) {
        super(view, model);
    }
}
