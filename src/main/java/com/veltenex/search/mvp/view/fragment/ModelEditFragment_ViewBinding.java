/*
 * Looks up the six form views by id and also reads the two strings that replacePlaceholder uses.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * only the six view fields and leaves queryToken and placeholder set, so replacePlaceholder still
 * has its strings after unbinding. A second unbind call throws IllegalStateException.
 */
package com.veltenex.search.mvp.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;

public class ModelEditFragment_ViewBinding implements Unbinder {

  private ModelEditFragment target;

  @UiThread
  public ModelEditFragment_ViewBinding(ModelEditFragment target, View source) {
    this.target = target;

    target.textInputEditTextName = Utils.findRequiredViewAsType(source, R.id.bb, "field 'textInputEditTextName'", AppCompatEditText.class);
    target.textInputEditTextUrl = Utils.findRequiredViewAsType(source, R.id.be, "field 'textInputEditTextUrl'", AppCompatEditText.class);
    target.textInputEditTextIconUrl = Utils.findRequiredViewAsType(source, R.id.ba, "field 'textInputEditTextIconUrl'", AppCompatEditText.class);
    target.textInputEditTextScript = Utils.findRequiredViewAsType(source, R.id.bc, "field 'textInputEditTextScript'", AppCompatEditText.class);
    target.checkBoxScript = Utils.findRequiredViewAsType(source, R.id.ao, "field 'checkBoxScript'", CheckBox.class);
    target.imageViewTips = Utils.findRequiredViewAsType(source, R.id.ck, "field 'imageViewTips'", ImageView.class);
    // queryToken and placeholder are read once from the view's resources at bind time, so a later
    // resource change does not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.queryToken = res.getString(R.string.d_);
    target.placeholder = res.getString(R.string.c7);
  }

  @CallSuper
  @Override
  public void unbind() {
    ModelEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    // The two strings are left alone here; only the view references are dropped.
    target.textInputEditTextName = null;
    target.textInputEditTextUrl = null;
    target.textInputEditTextIconUrl = null;
    target.textInputEditTextScript = null;
    target.checkBoxScript = null;
    target.imageViewTips = null;
  }
}
