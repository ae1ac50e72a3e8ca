/*
 * Binds the title bar view of SettingsActivity by id on construction and sets it to null in
 * unbind; a missing or mistyped view makes findRequiredViewAsType throw.
 */
package com.veltenex.search.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.veltenex.search.R;
import com.veltenex.search.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.titleBarCommon = Utils.findRequiredViewAsType(source, R.id.gx, "field 'titleBarCommon'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarCommon = null;

    super.unbind();
  }
}
