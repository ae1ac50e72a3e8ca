/*
 * Looks up the tab layout, view pager and title bar in source by id and stores them in
 * RecordActivity's fields; unbind sets the same three fields to null. findRequiredViewAsType
 * throws when an id is absent or its view has another type, so a layout lacking any of these ids
 * fails at bind time.
 */
package com.veltenex.search.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.veltenex.search.R;
import com.veltenex.search.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.tabLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fn, "field 'tabLayoutRecord'", TabLayout.class);
    target.viewPagerRecord = Utils.findRequiredViewAsType(source, R.id.he, "field 'viewPagerRecord'", ViewPager.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.gx, "field 'commonTitleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // target is cleared first, so a second unbind throws; the base class unbinds after this
    // class's three fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutRecord = null;
    target.viewPagerRecord = null;
    target.commonTitleBar = null;

    super.unbind();
  }
}
