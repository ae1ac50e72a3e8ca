/*
 * Form for editing a single ModelList: its name, URL, icon URL, script text and a script checkbox.
 * The caller supplies the model through setModel or createModel. fillViews and clearViews then
 * push it into the fields, doing nothing while the view is not ready, and initViews fills the
 * fields again once they exist. saveModel copies the fields back into the same model object,
 * replacing the query token in the URL with the placeholder, and hands the model to
 * presenter.saveItem. Tapping the tips icon asks the host ModelActivity to show its tips page.
 */
package com.veltenex.search.mvp.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.di.fragment.ModelEditFragmentInjectorImpl;
import com.veltenex.search.di.mvp.ModelEditModule;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.presenter2.BookmarkPresenter;
import com.veltenex.search.mvp.view.activity.ModelActivity;
import com.veltenex.search.mvp.view.contract.PermissionAwareView;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

/**
 * 项目描述：编辑模型的名称、URL、图标和脚本的片段。
 */
public class ModelEditFragment extends BaseFragment<BookmarkPresenter> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, PermissionAwareView {

  @BindView(R.id.ba)
  AppCompatEditText textInputEditTextIconUrl;
  @BindView(R.id.bc)
  AppCompatEditText textInputEditTextScript;
  @BindView(R.id.bb)
  AppCompatEditText textInputEditTextName;
  @BindView(R.id.be)
  AppCompatEditText textInputEditTextUrl;
  @BindView(R.id.ao)
  CheckBox checkBoxScript;
  @BindView(R.id.ck)
  ImageView imageViewTips;
  @BindString(R.string.d_)
  String queryToken;
  @BindString(R.string.c7)
  String placeholder;

  /**
   * Null until setModel or createModel runs. saveModel and fillViews dereference it, so one of
   * those must be called first.
   */
  private ModelList model;

  @Override
  protected void initInjector() {
    ModelEditFragmentInjectorImpl
            .builder()
            .modelEditModule(new ModelEditModule(this))
            .build()
            .inject(this);
  }

  /**
   * 初始化Fragment中的视图。例如，可以在这里查找视图，初始化列表等。
   */
  @Override
  protected void initViews() {
    // Covers a setModel call made before the views were bound: fillViews returned early at that
    // point, so the fields are filled here instead.
    if (model != null)
      fillViews();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  /**
   * 设置事件监听器。
   */
  @Override
  protected void initListeners() {
    imageViewTips.setOnClickListener(this);
    checkBoxScript.setOnCheckedChangeListener(this);
  }

  /**
   * 通过显示的文本、链接和js字段构建模型并保存。
   *
   * @param modelId 要设置到模型上的id。
   */
  public void saveModel(Long modelId) {
    // The URL field is stored after placeholder replacement. fillViews reads the fields back the
    // same way, so the two methods must change together.
    model.setModelId(modelId);
    model.setScript(checkBoxScript.isChecked());
    model.setName(textInputEditTextName.getText().toString());
    model.setIcon(textInputEditTextIconUrl.getText().toString());
    model.setUrl(replacePlaceholder(textInputEditTextUrl.getText().toString()));
    model.setQuarkScript(textInputEditTextScript.getText().toString());
    presenter.saveItem(model);

  }

  /**
   * 设置一个新项目来编辑和显示它。
   *
   * @param model 要编辑的项。
   */
  public void setModel(ModelList model) {
    this.model = model;
    fillViews();
  }

  /**
   * 将显示文本、URL和js代码设置到四个EditText中。
   */
  public void fillViews() {
    // Before binding, or after unbind, the view fields are null, so both filling and clearing skip
    // the work.
    if (!isViewReady()) return;
    textInputEditTextName.setText(model.getName());
    textInputEditTextUrl.setText(model.getUrl());
    textInputEditTextIconUrl.setText(model.getIcon());
    textInputEditTextScript.setText(model.getQuarkScript());
    checkBoxScript.setChecked(model.isScript());

  }

  /**
   * 将文本中的queryToken字符串替换为placeholder字符串。
   *
   * @param url 将要被替换的原始资源。
   * @return 替换后的字符串。
   */
  public String replacePlaceholder(String url) {
    // Every occurrence of queryToken is replaced with placeholder. Text that does not contain
    // queryToken is returned unchanged.
    if (url.contains(queryToken)) {
      // Example: with queryToken "Q" and placeholder "P", "a/Q?x=Q" becomes "a/P?x=P".
      return url.replace(queryToken, placeholder);
    }
    return url;
  }

  /**
   * 创建一个新的空模型并清空输入框。
   */
  public void createModel() {
    // The new model has no id until saveModel sets the one it is given.
    model = new ModelList();
    clearViews();
  }

  /**
   * EditView中的清除文本。
   */
  public void clearViews() {
    if (!isViewReady()) return;
    textInputEditTextName.setText(null);
    textInputEditTextUrl.setText(null);
    textInputEditTextIconUrl.setText(null);
    textInputEditTextScript.setText(null);
    checkBoxScript.setChecked(false);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ck:
        if (getActivity() == null) return;
        ((ModelActivity) getActivity()).showTipsPage();
        break;
      default:
    }
  }

  /**
   * 获取判断此片段是否加载数据的标识位。
   *
   * @return 如果我们想要延迟加载视图数据则返回true，否则返回false。
   */
  @Override
  protected boolean isLazyLoad() {
    return true;
  }

  /**
   * 片段的布局ID。
   *
   * @return 布局id。
   */
  @Override
  protected int getLayoutId() {
    return R.layout.ay;
  }

  /**
   * Registered in initListeners but does nothing; the checkbox state is only read when saveModel
   * runs.
   */
  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
  }

  @Override
  public void initExtras(Bundle extras) {

  }

  /**
   * 当权限被拒绝且不再询问时调用。
   *
   * @param permission 被拒绝的权限
   */
  @Override
  public void permissionDeniedWithNeverAsk(String permission) {

  }

  /**
   * 当权限被授予时调用。
   *
   * @param permission 授予的权限名。
   */
  @Override
  public void permissionGranted(String permission) {

  }

  /**
   * 当权限被拒绝时调用。
   *
   * @param permission 被拒绝的权限
   */
  @Override
  public void permissionDenied(String permission) {

  }
}
