/*
 * Acts as the startup screen: initViews requests the two storage permissions, and initListeners
 * asks the presenter to load the home URL and the trace setting. Any permission result other than
 * never-ask calls presenter.importData. startMain opens MainActivity and finishes this activity,
 * so back does not return to it.
 */
package com.veltenex.search.mvp.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.veltenex.search.R;
import com.veltenex.search.di.provider.WelcomeModule;
import com.veltenex.search.injection.activity.SplashActivityComponent;
import com.veltenex.search.mvp.presenter2.WelcomePresenter;
import com.veltenex.search.mvp.view.activity.base.BaseActivity;
import com.veltenex.search.mvp.view.contract.StartupView;

/**
 * <p>描述：启动界面</p>
 * 申请存储权限，并进行项目启动时的初始化<br>
 */
public class SplashActivity extends BaseActivity<WelcomePresenter> implements
        StartupView {

  @Override
  protected int getLayoutId() {
    return R.layout.a6;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    SplashActivityComponent.builder().splashModule(new WelcomeModule(this))
        .build().inject(this);
  }

  @Override
  protected void initViews() {
    presenter.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE");
  }

  @Override
  protected void initListeners(Bundle savedInstanceState) {
    // These two loads do not depend on the permission result; importData is called only from the
    // permission callbacks below.
    presenter.loadHomeUrl();
    presenter.loadTraceSetting();
  }

  @Override
  protected void initPresenter() {

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The call below runs on every focus gain, not once, and never on focus loss.
    if(hasFocus) {
      // 窗口获得焦点后设置状态栏
      com.a.a.a.a_2.a.a(this).b(true).a().b();
    }
  }

  @Override
  public void permissionGranted(String permission) {
    // A grant and a plain denial both go through importData. Only a denial with "never ask"
    // ends the splash.
    presenter.importData();
  }

  @Override
  public void permissionDenied(String permission) {
    presenter.importData();
  }

  @Override
  public void permissionDeniedWithNeverAsk(String permission) {
    // Finishes the splash without calling importData or startMain.
    finish();
  }

  @Override
  public void startMain() {
    // 启动主界面
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();
  }

  @Override
  public Resources getActivityResources() {
    return getResources();
  }
}
