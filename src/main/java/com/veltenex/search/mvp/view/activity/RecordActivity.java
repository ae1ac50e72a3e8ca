/*
 * Shows history and bookmark fragments as two tabs over a ViewPager. initData injects the fragment
 * list and both fragments, then restoreFragments swaps in any fragments the manager restored under
 * their saved tags and appends history, then bookmark, to the list. initListeners builds the pager
 * adapter from that list with two titles matched by position and ties the tab layout to the pager.
 * Storage permissions are requested on every resume.
 */
package com.veltenex.search.mvp.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.TitledFragmentStatePagerAdapter;
import com.veltenex.search.di.provider.HistoryModule;
import com.veltenex.search.injection.activity.RecordActivityComponent;
import com.veltenex.search.mvp.presenter2.AboutPresenter;
import com.veltenex.search.mvp.view.activity.base.BaseActivity;
import com.veltenex.search.mvp.view.contract.PermissionAwareSearchView;
import com.veltenex.search.mvp.view.fragment.BookmarkFragment;
import com.veltenex.search.mvp.view.fragment.HistoryFragment;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * <p>描述：浏览数据记录界面</p>
 * 放置书签和历史记录的管理fragment：采用tab和ViewPager结合的方式进行fragment展示；<br>
 */

public class RecordActivity extends BaseActivity<AboutPresenter> implements
    PermissionAwareSearchView,
    CommonTitleBar.OnTitleBarListener {

  /**
   * Filled by restoreFragments in the order history, bookmark; the adapter pairs entry 0 with the
   * first title and entry 1 with the second.
   */
  ArrayList<BaseFragment> fragments;
  /**
   * 历史记录fragment
   */
  HistoryFragment historyFragment;
  /**
   * 书签记录fragment
   */
  BookmarkFragment bookmarkFragment;

  @BindView(R.id.fn)
   TabLayout tabLayoutRecord;

  @BindView(R.id.he)
  ViewPager viewPagerRecord;

  @BindView(R.id.gx)
  CommonTitleBar commonTitleBar;

  @Override
  protected int getLayoutId() {
    return R.layout.a4;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    // Injection must come first, because restoreFragments calls getClass() on both fragment fields
    // to build its keys.
    RecordActivityComponent.builder().historyModule(new HistoryModule(this))
        .build().inject(this);

    // 处理Activity重建问题
    restoreFragments(savedInstanceState);
  }

  /**
   * 处理Activity重建问题
   */
  private void restoreFragments(Bundle savedInstanceState) {
    // 处理Activity重建问题
    if(savedInstanceState != null) {
      // 历史记录界面
      String historyTag = savedInstanceState.getString(historyFragment.getClass().getName());
      // 书签管理界面
      String bookmarkTag = savedInstanceState.getString(bookmarkFragment.getClass().getName());

      // HistoryFragment:加载缓存直接赋值
      if(!TextUtils.isEmpty(historyTag)) {
        // A fragment found under the saved tag replaces the injected one, so the list and the
        // adapter get the instance the manager already restored.
        HistoryFragment fragment = (HistoryFragment) getSupportFragmentManager()
            .findFragmentByTag(historyTag);
        if (fragment != null) {
          historyFragment = fragment;
        }
      }

      // BookmarkFragment:加载缓存直接赋值
      if(!TextUtils.isEmpty(bookmarkTag)) {
        BookmarkFragment fragment = (BookmarkFragment) getSupportFragmentManager()
            .findFragmentByTag(bookmarkTag);
        if (fragment != null) {
          bookmarkFragment = fragment;
        }
      }

    }

    // Appended after any replacement, so the list holds whichever instances are current.
    fragments.add(historyFragment);
    fragments.add(bookmarkFragment);
  }

  @Override
  protected void initViews() {
    presenter.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE");
  }

  @Override
  protected void initListeners(Bundle savedInstanceState) {

    commonTitleBar.getCenterTextView().setText(getString(R.string.bl));

    // Titles are matched by position to the fragments list, so their order must stay history, then
    // bookmark.
    String[] titles = {getString(R.string.bk), getString(R.string.al)};
    TitledFragmentStatePagerAdapter adapter = new TitledFragmentStatePagerAdapter(
        getSupportFragmentManager(),
        fragments,
        titles
    );

    viewPagerRecord.setAdapter(adapter);
    // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter is set
    // first.
    tabLayoutRecord.setupWithViewPager(viewPagerRecord);
  }

  @Override
  protected void initPresenter() {
    commonTitleBar.setListener(this);
  }

  @Override
  public void permissionGranted(String permission) {
  }

  @Override
  public void permissionDenied(String permission) {
    // A plain denial requests the permissions again, while a never-ask denial finishes the
    // activity.
    initViews();
  }

  @Override
  public void permissionDeniedWithNeverAsk(String permission) {
    finish();
  }

  @Override
  protected void onResume() {
    // The permissions are requested before super.onResume on every resume.
    initViews();
    super.onResume();
  }

  /**
   * 标题栏点击事件响应，处理返回操作
   */
  @Override
  public void onClicked(View v, int action, String extra) {
    switch (action) {
      case CommonTitleBar.ACTION_LEFT_BUTTON:// 返回按钮
        finish();
        break;
        default:
    }
  }

  /**
   * Description 保存历史记录和书签fragment的tag
   * Params Bundle outState
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Only the tags are saved, and restoreFragments reads them back under the same class-name
    // keys.
    super.onSaveInstanceState(outState);
    // 历史记录界面
    if (historyFragment != null)
      outState.putString(historyFragment.getClass().getName(), historyFragment.getFragmentTag());
    // 书签管理界面
    if (bookmarkFragment != null)
      outState.putString(bookmarkFragment.getClass().getName(), bookmarkFragment.getFragmentTag());
  }
}
