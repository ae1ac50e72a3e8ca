/*
 * Binds WebFragment's five view fields to views in its inflated layout. Each view is looked up by
 * id and cast to the field's type, and a missing view or one of another type fails at
 * construction. WebFragment relies on these views while the binding is live, for example layoutWeb
 * as the web container and imageViewState as the spinning state icon. unbind nulls every field and
 * forgets the target, so calling it twice throws IllegalStateException.
 */
package com.veltenex.search.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.imageview.RotateImageView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.layoutWeb = Utils.findRequiredViewAsType(source, R.id.d2, "field 'layoutWeb'", FrameLayout.class);
    target.layoutWebRoot = Utils.findRequiredViewAsType(source, R.id.d3, "field 'layoutWebRoot'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.d0, "field 'layoutTitle'", LinearLayout.class);
    target.textViewTab = Utils.findRequiredViewAsType(source, R.id.gm, "field 'textViewTab'", TextView.class);
    target.imageViewState = Utils.findRequiredViewAsType(source, R.id.cm, "field 'imageViewState'", RotateImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWeb = null;
    target.layoutWebRoot = null;
    target.layoutTitle = null;
    target.textViewTab = null;
    target.imageViewState = null;
  }
}
