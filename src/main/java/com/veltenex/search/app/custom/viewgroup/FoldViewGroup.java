/*
 * Holds exactly two children: the first inflated child becomes a front panel at the top, which can
 * be dragged down over the second, a back panel laid against the bottom. A ViewDragHelper captures
 * only the front panel and keeps its top between the top padding and a bottom bound that leaves
 * elevationHeight free. On release it settles the panel to whichever end is nearer. During a drag
 * the slide fraction goes to an optional OpenChangeListener, raises the front panel's elevation
 * and narrows the back panel slightly. The first computeScroll feeds the helper one synthetic drag
 * gesture.
 */
package com.veltenex.search.app.custom.viewgroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class FoldViewGroup extends ViewGroup {
  private ViewDragHelper dragHelper;
  private View frontView, backView;
  /**
   * Gap in px kept between the front panel's lowest drag position and the bottom; also part of the
   * denominator of the slide fraction.
   */
  private int elevationHeight = 28;
  private int extendHeight = 30;
  private boolean opened = false;

  private OpenChangeListener openChangeListener;
  /**
   * True until the first computeScroll, which then feeds one synthetic gesture and clears it.
   */
  public boolean autoFoldPending = true;

  public FoldViewGroup(@NonNull Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FoldViewGroup(@NonNull Context context) {
    this(context, null);
  }

  public FoldViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Exactly two children are required; any other count throws once inflation finishes.
    if (getChildCount() != 2) {
      throw new RuntimeException("FoldViewGroup中最少需要包含两个View");
    }
    if (dragHelper == null) {
      frontView = getChildAt(0);
      backView = getChildAt(1);
      // bringChildToFront moves frontView to the end of the child list so it draws above backView;
      // afterwards child index 0 is backView and index 1 is frontView, which onLayout relies on.
      bringChildToFront(frontView);

      dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }
  }


  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  public void computeScroll() {
    // While a settle is running, continueSettling moves the view one step and invalidate schedules
    // another computeScroll.
    if (dragHelper.continueSettling(true)) {
      invalidate();
    }

    if (autoFoldPending) {
      //模拟一次拖动手势：从backView上方200px处按下，移动到backView位置后抬起
      int[] locations = new int[2];
      backView.getLocationInWindow(locations);

      long time = SystemClock.uptimeMillis();

      MotionEvent event = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN
          , locations[0], locations[1] - 200, 0);
      onTouchEvent(event);
      event.recycle();
      time += 1000;
      event = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE
          , locations[0], locations[1], 0);
      time += 1000;
      onTouchEvent(event);
      event.recycle();
      event = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP
          , locations[0], locations[1], 0);
      onTouchEvent(event);
      event.recycle();
      autoFoldPending = false;
    }
  }


  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return dragHelper.shouldInterceptTouchEvent(ev);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    dragHelper.processTouchEvent(event);
    // Always true, so the group keeps receiving the rest of a gesture and can pass each event to
    // the drag helper.
    return true;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    measureChildren(widthMeasureSpec, heightMeasureSpec);

    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + childLp.leftMargin + childLp.rightMargin;
      // Children are stacked in the sum: two children 100 and 300 px tall with no margins give a
      // wrapped height of 400.
      height += child.getMeasuredHeight() + childLp.topMargin + childLp.bottomMargin;
      if (childWidth > width) {
        width = childWidth;
      }
    }

    int finalWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : width;
    int finalHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : height;

    setMeasuredDimension(finalWidth, finalHeight);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();
      int cl = 0, ct = 0, cr = 0, cb = 0;
      switch (i) {
        case 0:
          cl = childLp.leftMargin;
          // Child 0 is backView here, laid against the bottom and stretched upward. With height
          // 800, a 200 px child, no bottom margin and extendHeight 30, it spans 570 to 800 with 30
          // px of top padding.
          ct = getHeight() - childHeight - childLp.bottomMargin - extendHeight;
          cb = ct + childHeight + extendHeight;
          child.setPadding(0, extendHeight, 0, 0);
          cr = cl + childWidth;
          break;
        case 1:
          cl = childLp.leftMargin;
          ct = childLp.topMargin;
          cb = ct + childHeight;
          cr = cl + childWidth;
          break;
      }
      child.layout(cl, ct, cr, cb);
    }
  }

  private class DragCallback extends ViewDragHelper.Callback {
    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
      return frontView == child;
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
      int topBound = getPaddingTop();
      // With height 800, a 300 px front panel, no padding and elevationHeight 28, the panel may
      // move between 0 and 472.
      int bottomBound = getHeight() - child.getHeight() - getPaddingBottom() - elevationHeight;
      return Math.min(Math.max(top, topBound), bottomBound);
    }


    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
      // Horizontal movement is cancelled by keeping the dragged view at left 0.
      return 0;
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
      // A positive range enables the vertical touch-slop check that ViewDragHelper uses before it
      // starts a drag.
      return 1;
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
      // With no padding this is 0 at the top and 1 at the lowest clamped position; as it nears 1,
      // elevation rises to 10 and backView's horizontal scale falls to 0.97.
      float percent = (float) top / (getHeight() - changedView.getHeight() - elevationHeight);
      if (openChangeListener != null) {
        openChangeListener.onSlide(percent);
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        changedView.setElevation(10.0f * percent);
      }
      backView.setScaleX(1.0f - percent * 0.03f);
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
      if (releasedChild == frontView) {
        float percent = (float) releasedChild.getTop() / (getHeight() - releasedChild.getHeight() - elevationHeight);
        // Settles to the nearer end. In the 800/300/28 case, a top of 300 gives 0.64 and settles
        // at 472; a top of 200 gives 0.42, settles at 0 and sets opened to true.
        int finalTop = percent >= 0.5f ? getHeight() - releasedChild.getHeight() - elevationHeight : 0;
        dragHelper.settleCapturedViewAt(releasedChild.getLeft(), finalTop);
        opened = percent < 0.5f;
        invalidate();
      }
    }
  }

  /**
   * 设置backView显示高度
   */
  public void setExtendHeight(int px) {
    extendHeight = px;
    requestLayout();
  }


  public void setOpenChangeListener(OpenChangeListener listener) {
    this.openChangeListener = listener;
  }

  /**
   * 设置frontView离底部高度
   */
  public void setElevationHeight(int px) {
    elevationHeight = px;
    requestLayout();
  }

  public interface OpenChangeListener {
    void onSlide(float percent);
  }

}
