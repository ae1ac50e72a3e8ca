/*
 * Shows one settings fragment under a title bar whose left button finishes the activity. initData
 * injects the fragment, sets the title and calls addFragment, which keeps a fragment the manager
 * already restored or else adds the injected one. initViews is empty here, so permissionDenied and
 * onResume do no work through it; a never-ask denial still finishes the activity.
 */
package com.veltenex.search.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.di.provider.PermissionModule;
import com.veltenex.search.injection.activity.SettingsActivityComponent;
import com.veltenex.search.mvp.presenter2.PermissionPresenter;
import com.veltenex.search.mvp.view.activity.base.BaseActivity;
import com.veltenex.search.mvp.view.contract.PermissionAwareDialogView;
import com.veltenex.search.mvp.view.fragment.SettingsFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * <p>描述：设置管理界面</p>
 * 1> 主要功能进行放置设置管理fragment；
 */
public class SettingsActivity extends BaseActivity<PermissionPresenter> implements
    PermissionAwareDialogView,
    CommonTitleBar.OnTitleBarListener {

  SettingsFragment settingsFragment;

  @BindView(R.id.gx)
  CommonTitleBar titleBarCommon;

  @Override
  protected int getLayoutId() {
    return R.layout.a5;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    // Injection runs before addFragment, which adds settingsFragment when nothing was restored, so
    // that field must already be set.
    SettingsActivityComponent.builder().settingsModule(new PermissionModule(this))
        .build().inject(this);

    titleBarCommon.getCenterTextView().setText(getString(R.string.cf));

    addFragment();
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initListeners(Bundle savedInstanceState) {

  }

  private void addFragment(){
    // The fragment is added without a tag into container R.id.bw. After a recreation (rotation,
    // for instance) the manager has already restored the one added before, so that one is kept
    // and no second one is stacked over it.
    SettingsFragment restored =
        (SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.bw);
    // The restored instance replaces the injected one, so later uses of the field point at the
    // attached fragment.
    if (restored != null) {
      settingsFragment = restored;
      return;
    }
    getSupportFragmentManager().beginTransaction()
        .add(R.id.bw, settingsFragment)
        .commit();
  }

  @Override
  protected void initPresenter() {
    // Only the title bar listener is set; the left button is the one action handled.
    titleBarCommon.setListener(this);
  }

  @Override
  public void permissionGranted(String permission) {

  }

  @Override
  public void permissionDenied(String permission) {
    initViews();
  }

  @Override
  public void permissionDeniedWithNeverAsk(String permission) {
    finish();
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

  @Override
  protected void onResume() {
    initViews();
    super.onResume();
  }
}
