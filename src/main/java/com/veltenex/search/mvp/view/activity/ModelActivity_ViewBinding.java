/*
 * Binds the title bar and floating button of a ModelActivity to views found in source by id, and
 * clears them in unbind. findRequiredViewAsType throws if a view is missing or of another type.
 */
package com.veltenex.search.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.internal.Utils;

import com.veltenex.search.R;
import com.veltenex.search.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ModelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModelActivity target;

  @UiThread
  public ModelActivity_ViewBinding(ModelActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.titleBarCommon = Utils.findRequiredViewAsType(source, R.id.gx, "field 'titleBarCommon'", CommonTitleBar.class);
    target.floatingActionButtonModel = Utils.findRequiredViewAsType(source, R.id.bs, "field 'floatingActionButtonModel'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ModelActivity target = this.target;
    // Nulling target before the fields are cleared makes a second unbind throw instead of clearing
    // twice; super.unbind runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarCommon = null;
    target.floatingActionButtonModel = null;

    super.unbind();
  }
}
