/*
 * Binds MainActivity's eight view fields to views looked up by id under the given root, and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails when
 * the view is missing or of the wrong type and names the field in its message. The base binding is
 * set up first and torn down last.
 */
package com.veltenex.search.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.layout.MirrorSwipeBackLayout;
import com.veltenex.search.app.custom.layout.SlideLayout;
import com.veltenex.search.mvp.view.activity.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View view) {
    super(activity, view.getContext());

    this.activity = activity;

    // Each id must agree with the @BindView id on the matching MainActivity field, such as R.id.bu
    // for frameMain.
    activity.frameMain = Utils.findRequiredViewAsType(view, R.id.bu, "field 'frameMain'", MirrorSwipeBackLayout.class);
    activity.searchLayout = Utils.findRequiredViewAsType(view, R.id.cx, "field 'searchLayout'", SlideLayout.class);
    activity.imageButtonSettings = Utils.findRequiredViewAsType(view, R.id.c9, "field 'imageButtonSettings'", ImageButton.class);
    activity.imageButtonStack = Utils.findRequiredViewAsType(view, R.id.c_, "field 'imageButtonStack'", ImageButton.class);
    activity.imageButtonRefresh = Utils.findRequiredViewAsType(view, R.id.c8, "field 'imageButtonRefresh'", ImageButton.class);
    activity.imageButtonClose = Utils.findRequiredViewAsType(view, R.id.c7, "field 'imageButtonClose'", ImageButton.class);
    activity.viewPageTab = Utils.findRequiredViewAsType(view, R.id.hf, "field 'viewPageTab'", ViewPager.class);
    activity.layoutTabBar = Utils.findRequiredViewAsType(view, R.id.cy, "field 'layoutTabBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity activity = this.activity;
    // The activity reference is nulled before the fields, so a second unbind throws instead of
    // clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.frameMain = null;
    activity.searchLayout = null;
    activity.imageButtonSettings = null;
    activity.imageButtonStack = null;
    activity.imageButtonRefresh = null;
    activity.imageButtonClose = null;
    activity.viewPageTab = null;
    activity.layoutTabBar = null;

    super.unbind();
  }
}
