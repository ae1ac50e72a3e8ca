/*
 * Builds one PopupWindow on the first open and reuses it after that. open shows it above the
 * anchor, while close and reset both dismiss it, and every dismissal ends in onDismiss. The shared
 * quiet flag decides whether onDismiss reaches the listener. open clears the flag, close sets it,
 * and it stays set until the next open or setQuiet(false).
 */
package com.veltenex.search.app.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.veltenex.search.R;

/**
 * Holds the bottom bar. Sliding up on it opens a popup above it; when the gesture ends with the
 * popup still open (reset), the popup goes and the listener is told. A popup closed by close() is
 * hidden quietly, and so is one dismissed while setQuiet(true).
 */
public class SlideLayout extends FrameLayout implements PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private OnSlideLayoutListener onSlideLayoutListener;
    /**
     * While true, every dismissal goes unreported.
     */
    private boolean quiet = false;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideLayoutListener(OnSlideLayoutListener onSlideLayoutListener) {
        this.onSlideLayoutListener = onSlideLayoutListener;
    }

    /**
     * Shows the popup above the given view, unless it is showing already.
     */
    public void open(View anchor) {
        // Clearing quiet here means that after a close(), a popup opened again reports its later
        // reset as usual.
        quiet = false;
        // The popup cannot be shown without the anchor's window token, for example before the
        // anchor is attached, so the call returns and shows nothing.
        if (isOpen() || anchor.getWindowToken() == null) {
            return;
        }
        if (popupWindow == null) {
            // Inflating against this layout with attachToRoot false gives the content FrameLayout
            // child layout params, but the view is not added to this layout.
            View content = LayoutInflater.from(getContext()).inflate(R.layout.popup_slide, this, false);
            popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only this layout closes it; the finger stays on the bar while it shows.
            popupWindow.setTouchable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setOnDismissListener(this);
        }
        // With bottom gravity, a y offset equal to the anchor's height lifts the popup that many
        // pixels above the bottom, for example 48 px for a 48 px bar.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, anchor.getHeight());
    }

    /**
     * Hides the popup without telling the listener.
     */
    public void close() {
        if (isOpen()) {
            quiet = true;
            popupWindow.dismiss();
        }
    }

    /**
     * Ends the gesture: an open popup goes, and the listener is told.
     */
    public void reset() {
        if (isOpen()) {
            // quiet is left unchanged, so after setQuiet(true) this dismissal is not reported
            // either.
            popupWindow.dismiss();
        }
    }

    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    private boolean isOpen() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
        // Every dismissal, whatever its cause, passes through here, and only the quiet flag
        // decides whether the listener hears of it.
        if (!quiet && onSlideLayoutListener != null) {
            onSlideLayoutListener.onSlidePopupDismissed();
        }
    }

    public interface OnSlideLayoutListener {
        /**
         * The popup went at the end of the gesture.
         */
        void onSlidePopupDismissed();
    }
}
