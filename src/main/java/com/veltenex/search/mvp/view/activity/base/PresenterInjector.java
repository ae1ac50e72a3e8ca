/*
 * Writes a presenter directly into BaseActivity's protected presenter field from outside the
 * activity, leaving all other state untouched.
 */
package com.veltenex.search.mvp.view.activity.base;

import com.veltenex.search.mvp.presenter.BasePresenter;

/**
 * 项目描述：将presenter注入到BaseActivity中。
 */
public final class PresenterInjector<P extends BasePresenter> {

  public static <P extends BasePresenter> void inject(BaseActivity<P> baseActivity, P presenter) {
    baseActivity.presenter = presenter;
  }

}
