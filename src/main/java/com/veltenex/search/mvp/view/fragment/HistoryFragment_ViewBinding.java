/*
 * Looks up the history RecyclerView and the clear-all layout by id on construction. It throws if
 * either view is missing or has the wrong type. unbind clears both fields, and a second call
 * throws IllegalStateException.
 */
package com.veltenex.search.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;

public class HistoryFragment_ViewBinding implements Unbinder {

  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.e5, "field 'recyclerViewHistory'", RecyclerView.class);
    target.layoutCleanAll = Utils.findRequiredViewAsType(source, R.id.ct, "field 'layoutCleanAll'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.recyclerViewHistory = null;
    target.layoutCleanAll = null;
  }
}
