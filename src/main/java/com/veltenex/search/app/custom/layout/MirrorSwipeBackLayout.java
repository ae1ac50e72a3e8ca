/*
 * Tracks one touch gesture at a time in shared fields. startGesture records the down point and
 * which enabled edge it hit. isHorizontalDrag decides when the movement counts as a drag.
 * dragOffset turns the finger position into a clamped translation that is applied to every child.
 * While a child can take touches, events reach onInterceptTouchEvent first; once it returns true,
 * the rest of the gesture goes to onTouchEvent. endGesture springs the children back and clears
 * the state, and on ACTION_UP the listener is called only after that.
 */
package com.veltenex.search.app.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Swipe-back on both edges: a drag that starts at the left edge and goes right completes a left
 * swipe (back), one that starts at the right edge and goes left completes a right swipe (forward).
 * Each side works only while enabled; the content follows the finger and springs back.
 */
public class MirrorSwipeBackLayout extends FrameLayout {

    private static final int EDGE_NONE = 0;
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_RIGHT = 2;

    /**
     * Both enable flags are read only in startGesture, so changing one during a gesture affects
     * only the next gesture.
     */
    private boolean leftSwipeEnable = true;
    private boolean rightSwipeEnable = true;
    private SwipeBackListener swipeBackListener;
    private final int touchSlop;
    private final int edgeSize;
    /**
     * EDGE_NONE means the current gesture is ignored. startGesture sets the value, and endGesture
     * or ACTION_UP/ACTION_CANCEL in onInterceptTouchEvent clears it.
     */
    private int dragEdge = EDGE_NONE;
    /**
     * Set once isHorizontalDrag accepts the movement. It decides interception, moving the content,
     * completion, and whether endGesture animates.
     */
    private boolean dragging = false;
    private float downX;
    private float downY;

    public MirrorSwipeBackLayout(Context context) {
        this(context, null);
    }

    public MirrorSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Converts 30 dp to pixels with rounding. For example, density 2.0 gives 60.5, which the
        // cast turns into 60 px.
        edgeSize = (int) (30 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLeftSwipeEnable(boolean leftSwipeEnable) {
        this.leftSwipeEnable = leftSwipeEnable;
    }

    public void setRightSwipeEnable(boolean rightSwipeEnable) {
        this.rightSwipeEnable = rightSwipeEnable;
    }

    public void setSwipeBackListener(SwipeBackListener swipeBackListener) {
        this.swipeBackListener = swipeBackListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // The check repeats on every move until it passes, so a gesture that starts out
                // vertical can still become a drag later.
                if (!dragging && dragEdge != EDGE_NONE) {
                    dragging = isHorizontalDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This gesture was never claimed here, so the children were never moved and need
                // no spring-back.
                dragEdge = EDGE_NONE;
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which then receives
        // ACTION_CANCEL, and later events arrive in onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep the gesture only when it starts at an enabled edge.
                startGesture(ev);
                return dragEdge != EDGE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dragEdge != EDGE_NONE) {
                    dragging = isHorizontalDrag(ev);
                }
                if (dragging) {
                    // Once the drag is claimed, this stops ancestors, such as a scrolling parent,
                    // from taking the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    moveContent(dragOffset(ev));
                }
                return dragEdge != EDGE_NONE;
            case MotionEvent.ACTION_UP:
                // For example, a width of 1080 gives a threshold of 360 px, so a 400 px drag
                // completes and a 300 px drag springs back.
                boolean complete = dragging && Math.abs(dragOffset(ev)) > getWidth() / 3f;
                // Saved before endGesture, which resets dragEdge to EDGE_NONE.
                int edge = dragEdge;
                endGesture();
                if (complete && swipeBackListener != null) {
                    // complete needs dragging, and dragging needs an edge, so the else branch
                    // always means EDGE_RIGHT.
                    if (edge == EDGE_LEFT) {
                        swipeBackListener.completeSwipeLeft();
                    } else {
                        swipeBackListener.completeSwipeRight();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        // The left edge is tested first. If the view is narrower than two edge strips, for example
        // 100 px wide with 60 px strips, a down at x = 50 counts as left.
        if (leftSwipeEnable && downX <= edgeSize) {
            dragEdge = EDGE_LEFT;
        } else if (rightSwipeEnable && downX >= getWidth() - edgeSize) {
            dragEdge = EDGE_RIGHT;
        } else {
            dragEdge = EDGE_NONE;
        }
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Example with touchSlop 16 from the left edge: dx = 20, dy = 5 is a drag. dx = 20, dy =
        // 25 is not. dx = -20 is not either, because it points back toward the edge.
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        return dragEdge == EDGE_LEFT ? dx > 0 : dx < 0;
    }

    /**
     * The distance dragged away from the starting edge, never past it.
     */
    private float dragOffset(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // From the left edge, dx = -50 gives 0. From the right edge, dx = 80 gives 0 and dx = -120
        // gives -120.
        return dragEdge == EDGE_LEFT ? Math.max(0, dx) : Math.min(0, dx);
    }

    private void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child gets the same offset, so one content child or several move together.
            child.setTranslationX(offset);
        }
    }

    private void endGesture() {
        // Children are only moved while dragging, so a gesture that never became a drag skips the
        // animation.
        if (dragging) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).animate().translationX(0).setDuration(200).start();
            }
        }
        dragEdge = EDGE_NONE;
        dragging = false;
    }

    /**
     * Called on ACTION_UP after endGesture has started the 200 ms spring-back, so the content is
     * still moving home while the listener runs.
     */
    public interface SwipeBackListener {
        /**
         * A drag from the left edge went far enough.
         */
        void completeSwipeLeft();

        /**
         * A drag from the right edge went far enough.
         */
        void completeSwipeRight();
    }
}
