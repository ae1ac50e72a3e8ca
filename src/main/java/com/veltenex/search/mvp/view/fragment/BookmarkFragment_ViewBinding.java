/*
 * Looks up the two views by id when constructed. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind clears both fields, and a second call throws
 * IllegalStateException.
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

public class BookmarkFragment_ViewBinding implements Unbinder {

  private BookmarkFragment target;

  @UiThread
  public BookmarkFragment_ViewBinding(BookmarkFragment target, View source) {
    this.target = target;

    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.cs, "field 'layoutAdd'", LinearLayout.class);
    target.recyclerViewBookmark = Utils.findRequiredViewAsType(source, R.id.e3, "field 'recyclerViewBookmark'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BookmarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check above
    // instead of running twice.
    this.target = null;

    target.layoutAdd = null;
    target.recyclerViewBookmark = null;
  }
}
