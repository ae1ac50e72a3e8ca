/*
 * Sets BaseActivity.mColor from the color resource when binding. The View constructor hands over
 * the view's context. unbind has nothing to clear because no views are held.
 */
package com.veltenex.search.mvp.view.activity.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.veltenex.search.R;

public class BaseActivity_ViewBinding implements Unbinder {

  @Deprecated
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    target.mColor = ContextCompat.getColor(context, R.color.aj);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
