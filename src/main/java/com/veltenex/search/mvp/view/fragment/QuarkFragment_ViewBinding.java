/*
 * Connects QuarkFragment's three view fields to views found by id in the inflated layout. The
 * constructor looks up each required view and casts it to the field's type, and fails when a view
 * is missing or has another type. unbind clears those fields and drops the target reference, so a
 * second unbind throws IllegalStateException instead of clearing again.
 */
package com.veltenex.search.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.viewpager.QuarkViewPager;

public class QuarkFragment_ViewBinding implements Unbinder {
  private QuarkFragment target;

  @UiThread
  public QuarkFragment_ViewBinding(QuarkFragment target, View source) {
    this.target = target;

    target.layoutQuark = Utils.findRequiredViewAsType(source, R.id.cw, "field 'layoutQuark'", RelativeLayout.class);
    target.tabLayoutQuark = Utils.findRequiredViewAsType(source, R.id.fm, "field 'tabLayoutQuark'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.hd, "field 'viewPager'", QuarkViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutQuark = null;
    target.tabLayoutQuark = null;
    target.viewPager = null;
  }
}
