/*
 * Hosts four fragments in one container and moves between them by an index: 0 for ModelsFragment,
 * 1 for ModelListFragment, 2 for ModelEditFragment and 3 for WebFragment. updateFragment sets
 * fragmentIndex, swaps the visible fragment through switchFragment, and sets the title text, save
 * button and floating button for that index. The title bar, floating button, back key and two
 * EventBus events all navigate by calling updateFragment. On save, a map from class name to tag
 * plus the index goes into the bundle. On recreation it is read back, so fragments the manager
 * restored replace the injected ones.
 */
package com.veltenex.search.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.di.provider.FragmentModule;
import com.veltenex.search.injection.activity.ModelActivityComponent;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.presenter2.HomePresenter;
import com.veltenex.search.mvp.view.activity.base.BaseActivity;
import com.veltenex.search.mvp.view.contract.FloatButtonView;
import com.veltenex.search.mvp.view.fragment.ModelEditFragment;
import com.veltenex.search.mvp.view.fragment.ModelListFragment;
import com.veltenex.search.mvp.view.fragment.ModelsFragment;
import com.veltenex.search.mvp.view.fragment.WebFragment;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：模板管理界面</p>
 * 在模板管理、模板列表、模板编辑和快捷方式说明四个fragment之间动态切换；<br>
 * 模板编辑中点击标题栏保存按钮保存数据，并返回模板列表；<br>
 */
public class ModelActivity extends BaseActivity<HomePresenter> implements
    View.OnClickListener, FloatButtonView,
    CommonTitleBar.OnTitleBarListener {


  @BindView(R.id.gx)
  CommonTitleBar titleBarCommon;

  /**
   * 模板悬浮按钮
   */
  @BindView(R.id.bs)
  FloatingActionButton floatingActionButtonModel;


  /**
   * 当前的fragment
   */
  private BaseFragment currentFragment;
  /**
   * 模板管理
   */
  ModelsFragment modelsFragment;
  /**
   * 模板列表管理
   */
  ModelListFragment modelListFragment;
  /**
   * 模板编辑管理
   */
  ModelEditFragment modelEditFragment;
  /**
   * 快捷方式说明
   */
  WebFragment webFragment;

  /**
   * 页面切换索引
   */
  private int fragmentIndex = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.a3;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    // Injection assigns the four fragment fields, and restoreFragments calls getClass() on each of
    // them, so they must be set before it runs.
    ModelActivityComponent.builder().fragmentModule(new FragmentModule(this))
        .build().inject(this);


    // 标题栏显示
    titleBarCommon.getRightImageButton().setVisibility(View.GONE);
    // 设置模板编辑的保存按钮
    titleBarCommon.getRightImageButton().setImageResource(R.drawable.ic_save);

  }

  @Override
  protected void initViews() {
    // Called on every onResume and again after each plain denial; only a denial with never-ask
    // finishes the activity.
    presenter.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE");
  }

  @Override
  protected void initListeners(Bundle savedInstanceState) {


    // 处理Activity重建问题
    restoreFragments(savedInstanceState);

  }

  /**
   * 处理Activity重建问题
   */
  private void restoreFragments(Bundle savedInstanceState) {

    // 处理Activity重建问题
    if(savedInstanceState != null) {
      // 记录当前fragment的添加的index
      fragmentIndex = savedInstanceState.getInt("index", 0);
      // 模板管理界面
      String modelsTag = savedInstanceState.getString(modelsFragment.getClass().getName());
      // 模板列表管理界面
      String modelListTag = savedInstanceState.getString(modelListFragment.getClass().getName());
      // 模板编辑管理界面
      String modelEditTag = savedInstanceState.getString(modelEditFragment.getClass().getName());
      // 快捷方式说明界面
      String webTag = savedInstanceState.getString(webFragment.getClass().getName());

      // ModelsFragment:加载缓存直接赋值
      if(!TextUtils.isEmpty(modelsTag)) {
        // A fragment found under its saved tag replaces the freshly injected one, so the manager's
        // restored instance is reused and not added a second time. An empty or absent tag leaves
        // the injected fragment in place.
        ModelsFragment fragment = (ModelsFragment) getSupportFragmentManager()
            .findFragmentByTag(modelsTag);
        if (fragment != null) {
          modelsFragment = fragment;
        }
      }

      // ModelListFragment:加载缓存直接赋值
      if(!TextUtils.isEmpty(modelListTag)) {
        ModelListFragment fragment = (ModelListFragment) getSupportFragmentManager()
            .findFragmentByTag(modelListTag);
        if (fragment != null) {
          modelListFragment = fragment;
        }
      }

      // ModelEditFragment:加载缓存直接赋值
      if(!TextUtils.isEmpty(modelEditTag)) {
        ModelEditFragment fragment = (ModelEditFragment) getSupportFragmentManager()
            .findFragmentByTag(modelEditTag);
        if (fragment != null) {
          modelEditFragment = fragment;
        }
      }
      // WebFragment:加载缓存直接赋值
      if(!TextUtils.isEmpty(webTag)) {
        WebFragment fragment = (WebFragment) getSupportFragmentManager()
            .findFragmentByTag(webTag);
        if (fragment != null) {
          webFragment = fragment;
        }
      }

    }

    // This also runs with no saved state, where fragmentIndex is still 0 and ModelsFragment is
    // shown; after recreation the saved index is shown instead.
    updateFragment(fragmentIndex);
  }

  /**
   * Hides the current fragment and shows the requested one in container R.id.bv within one
   * transaction. The first time a fragment appears, it is added under its own tag so saveFragments
   * and restoreFragments can find it by that tag. Example: going from ModelsFragment to a
   * ModelListFragment that is not yet added hides the first and adds the second. Coming back later
   * only hides and shows, because both are added by then.
   */
  private void switchFragment(BaseFragment fragment){
    // Returning early leaves the visible hints untouched when the fragment already shown is
    // requested again.
    if(fragment == currentFragment){
      return;
    }

    if(!fragment.isAdded()){
      // With nothing shown yet there is nothing to hide, so only the add runs, with the open
      // transition.
      if(currentFragment==null) {
        getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(R.id.bv, fragment, fragment.getFragmentTag())
            .commit();
      }else{
        getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .hide(currentFragment)
            .add(R.id.bv, fragment, fragment.getFragmentTag())
            .commit();
      }
    }else{
      // An already added fragment is only shown, never added again, which would stack a second
      // copy in the container.
      if(currentFragment==null) {
        getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .show(fragment)
            .commit();
      }else {
        getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .hide(currentFragment)
            .show(fragment)
            .commit();
      }
    }

    // The visible hint moves with the switch: the old fragment gets false and the new one gets
    // true.
    if(currentFragment != null) {
      currentFragment.setUserVisibleHint(false);
    }
    currentFragment = fragment;
    currentFragment.setUserVisibleHint(true);
  }

  @Override
  protected void initPresenter() {
    titleBarCommon.setListener(this);
    floatingActionButtonModel.setOnClickListener(this);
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

  @Override
  protected void onResume() {
    super.onResume();
    initViews();
  }


  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // super runs first, then the fragment tags and the index are put into the same bundle.
    super.onSaveInstanceState(outState);
    saveFragments(outState);
  }

  /**
   * 保存现在的fragment
   */
  private void saveFragments(Bundle outState) {
    // 模板管理界面
    if (modelsFragment != null)
      outState.putString(modelsFragment.getClass().getName(), modelsFragment.getFragmentTag());
    // 模板列表管理界面
    if (modelListFragment != null)
      outState.putString(modelListFragment.getClass().getName(), modelListFragment.getFragmentTag());
    // 模板编辑管理界面
    if (modelEditFragment != null)
      outState.putString(modelEditFragment.getClass().getName(), modelEditFragment.getFragmentTag());
    // 快捷方式说明界面
    if (webFragment != null)
      outState.putString(webFragment.getClass().getName(), webFragment.getFragmentTag());
    // 记录当前reload fragment索引
    outState.putInt("index", fragmentIndex);
  }

  /**
   * 标题栏点击事件响应，分别处理返回、确认保存操作
   */
  @Override
  public void onClicked(View v, int action, String extra) {
    // The left button steps back one level: from the list to 0, from the editor to 1, and from the
    // help page to 2, the editor. From the overview it sets result code 1027 and closes the
    // activity.
    switch (action) {
      case CommonTitleBar.ACTION_LEFT_BUTTON:// 返回按钮
        if (currentFragment instanceof ModelsFragment) {
          setResult(1027);
          finish();
        } else if (currentFragment instanceof ModelListFragment) {
          updateFragment(0);
        } else if (currentFragment instanceof ModelEditFragment) {
          updateFragment(1);
        } else if (currentFragment instanceof WebFragment) {
          updateFragment(2);
        }
        break;
      // Only case 2 of updateFragment makes the save button visible, so fragmentIndex is 2 here
      // and fragmentIndex - 1 returns to the list at 1. saveModel receives the model id that the
      // list fragment holds.
      case CommonTitleBar.ACTION_RIGHT_BUTTON:// 保存按钮
        // 储存数据
        modelEditFragment.saveModel(modelListFragment.getModelId());
        // 跳回列表显示
        updateFragment(fragmentIndex - 1);

        // The refresh comes after saveModel, so it follows the save.
        modelListFragment.refresh();
        break;
        default:
    }
  }

  /**
   * 按下返回键处理
   */
  @Override
  public void onBackPressed() {
    // The back key lowers the index one step at a time, 3 to 2 to 1 to 0, so back from the help
    // page lands in the editor. Only at 0 does the default back handling run.
    if(fragmentIndex == 0){
      super.onBackPressed();
    }else{
      updateFragment(--fragmentIndex);
    }
  }

  /**
   * 更新当前的fragment
   */
  public void updateFragment(int index){
    // The index is stored even when it falls outside 0 to 3; in that case the default branch
    // changes nothing else.
    fragmentIndex = index;
    // 根据index判断当前的fragment显示
    switch (index) {
      // Indices 0 and 1 show the floating button and hide the save button. Index 2 hides the
      // floating button and shows save, and index 3 hides both.
      case 0: // 模板管理界面
        switchFragment(modelsFragment);
        titleBarCommon.getCenterTextView().setText(getString(R.string.bs));
        titleBarCommon.getRightImageButton().setVisibility(View.GONE);
        // 悬浮按钮显示
        if(!floatingActionButtonModel.isShown()) {
          floatingActionButtonModel.show();
        }
        break;

      // The title is read from the list fragment each time this case runs, not cached here.
      case 1: // 模板列表管理界面
        floatingActionButtonModel.show();
        switchFragment(modelListFragment);
        titleBarCommon.getCenterTextView().setText(modelListFragment.getTitle());
        titleBarCommon.getRightImageButton().setVisibility(View.GONE);
        // 悬浮按钮显示
        if(!floatingActionButtonModel.isShown()) {
          floatingActionButtonModel.show();
        }
        break;

      case 2: // 模板编辑管理界面
        floatingActionButtonModel.hide();
        switchFragment(modelEditFragment);
        titleBarCommon.getCenterTextView().setText(getString(R.string.bt));
        titleBarCommon.getRightImageButton().setVisibility(View.VISIBLE);
        // 悬浮按钮隐藏
        if(floatingActionButtonModel.isShown()) {
          floatingActionButtonModel.hide();
        }
        break;
      case 3: // 快捷方式说明界面
        floatingActionButtonModel.hide();
        switchFragment(webFragment);
        titleBarCommon.getCenterTextView().setText(getString(R.string.b2));
        titleBarCommon.getRightImageButton().setVisibility(View.GONE);
        // 悬浮按钮隐藏
        if(floatingActionButtonModel.isShown()) {
          floatingActionButtonModel.hide();
        }
        break;
        default:
    }
  }

  /**
   * 前往模板列表界面的监听
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onModelSelected(Model model) {
    // The list is reloaded with the model's id and name before the switch, so updateFragment(1)
    // reads the list title after the reload.
    modelListFragment.reloadModels(model.getModelId(), model.getName());
    // 切换到模板列表界面
    updateFragment(1);
  }

  /**
   * 前往模板编辑界面的监听
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onModelListSelected(ModelList modelList) {
    // The editor gets the selected list before it is shown at index 2.
    modelEditFragment.setModel(modelList);
    // 切换到模板编辑界面
    updateFragment(2);
  }

  /**
   * 各个fragment的悬浮按钮监听
   */
  @Override
  public void onClick(View v) {
    // Fragment悬浮按钮点击事件处理
    switch (fragmentIndex) {
      // Cases 0 and 1 match the indices at which updateFragment shows the button; any other index
      // does nothing. Case 0 opens the model dialog, while case 1 starts a new model in the editor
      // and moves there.
      case 0:
        modelsFragment.showModelDialog();
        break;
      case 1:
        modelEditFragment.createModel();
        // 切换到模板编辑界面
        updateFragment(2);
        break;
        default:
    }

  }

  /**
   * 获取fragment manager
   */
  public FragmentManager getModelFragmentManager() {
    return getSupportFragmentManager();
  }

  /**
   * 显示悬浮按钮
   */
  @Override
  public void showFloatButton() {
    // The button state set here lasts only until the next updateFragment call sets it again for
    // the new index.
    floatingActionButtonModel.show();
  }

  /**
   * 隐藏悬浮按钮
   */
  @Override
  public void hideFloatButton() {
    floatingActionButtonModel.hide();
  }

  /**
   * 显示快捷键帮助网页
   */
  public void showTipsPage(){
    // From the help page, both the back key and the left title button lead to the editor at index
    // 2.
    updateFragment(3);
  }

  /**
   * 获取模板界面的上下文
   */
  public Context getModelFragmentContext() {
    return this;
  }

  /**
   * Description 重写需要使用eventbus
   * Params []
   * Return boolean
   */
  @Override
  public boolean isUseEventBus() {
    // Returns true; the two @Subscribe handlers above receive Model and ModelList events on the
    // main thread.
    return true;
  }

}
