/*
 * Shows a full-width popup around a view the caller supplies and closes it after three seconds or
 * when its close view is tapped. The content view is wrapped in a centred holder, and two child
 * views found by id get click handling. A tap on the action view closes the popup and then calls
 * the registered ActionListener. A timer is started in showAsDropDown and cancelled in dismiss, so
 * the automatic close is tied to each showing.
 */
package com.veltenex.search.app.custom.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltenex.search.R;

public class AutoDismissPopup extends PopupWindow implements View.OnClickListener {

    private ImageView closeButton;
    private TextView actionButton;

    private ActionListener listener;

    /**
     * Duration and interval are both 3000 ms, so onTick does nothing and onFinish fires once, 3 s
     * after start; the isShowing check skips dismiss if the popup is already closed.
     */
    private CountDownTimer dismissTimer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (AutoDismissPopup.this.isShowing()) {
                dismiss();
            }
        }
    };

    public interface ActionListener {
        void onAction();
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public AutoDismissPopup(Context context, View contentView) {
        super(contentView);
        initViews(context, contentView);
        bindListeners();
    }

    private void bindListeners() {
        closeButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * contentView must contain views with ids ch and g4. Otherwise both fields stay null and
     * bindListeners throws a NullPointerException.
     */
    private void initViews(Context context, View contentView) {
        setTouchable(true);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout holder = new RelativeLayout(context);
        holder.setGravity(Gravity.CENTER_HORIZONTAL);
        holder.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.addView(contentView);

        setContentView(holder);

        closeButton = holder.findViewById(R.id.ch);
        actionButton = holder.findViewById(R.id.g4);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ch:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.g4:
                // With no listener set, a tap on the action view is ignored and the popup stays
                // open.
                if (listener == null) {
                    return;
                }
                if (isShowing()) {
                    dismiss();
                }
                listener.onAction();
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // A second call while the popup is showing returns early, so the timer is not restarted
        // and the first 3 s deadline still applies.
        if (isShowing()) {
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff);
        dismissTimer.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
    }
}
