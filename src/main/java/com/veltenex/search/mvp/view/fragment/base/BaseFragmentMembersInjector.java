/*
 * Gives code outside the fragment a way to hand it its presenter, which BaseFragment.onDestroy
 * later detaches and clears.
 */
package com.veltenex.search.mvp.view.fragment.base;

import com.veltenex.search.mvp.presenter.BasePresenter;

/**
 * 项目描述：将presenter注入到BaseFragment中。
 */
public final class BaseFragmentMembersInjector {

  /**
   * Writes the protected presenter field directly, which works because this class is in
   * BaseFragment's package.
   */
  public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> baseFragment, P presenter) {
    baseFragment.presenter = presenter;
  }

}
