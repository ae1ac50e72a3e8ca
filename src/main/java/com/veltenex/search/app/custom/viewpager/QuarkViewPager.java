/*
 * A ViewPager that takes no part in touch handling and reports page changes made from code. Both
 * touch hooks return false, so swipes pass through to the views behind it and pages change only
 * through code. Each such change through setCurrentItem(int) then calls the optional
 * OnCurrentItemListener.
 */
package com.veltenex.search.app.custom.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class QuarkViewPager extends ViewPager {
    public QuarkViewPager(@NonNull Context context) {
        super(context);
    }

    public QuarkViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Optional; while null, page changes are not reported.
     */
    private OnCurrentItemListener listener;

    public void setOnCurrentItemListener(OnCurrentItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        // The listener fires after every call, even when item equals the current page. Calls to
        // the two-argument setCurrentItem are not overridden here and do not notify it.
        super.setCurrentItem(item);

        if (listener != null) {
            listener.onCurrentItemChanged();
        }
    }

    /**
     * 不拦截
     *
     * @param event 触摸事件
     * @return 是否拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * 不消费=》不拦截=》可以传递
     *
     * @param event 触摸事件
     * @return 是否消费
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public interface OnCurrentItemListener {
        void onCurrentItemChanged();
    }
}
