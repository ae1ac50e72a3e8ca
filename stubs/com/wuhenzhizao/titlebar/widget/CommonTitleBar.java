// Stand-in for CommonTitleBar (com.wuhenzhizao.titlebar.widget.CommonTitleBar), written from its
// callers in this app: a title bar built in code (so layouts need no custom attributes) with a back
// button on the left, a centre title and a right image button (hidden until a caller shows it).
// Button clicks reach OnTitleBarListener.onClicked with ACTION_LEFT_BUTTON / ACTION_RIGHT_BUTTON.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {

    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_BUTTON = 5;

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final ImageButton rightImageButton;
    private OnTitleBarListener listener;

    private final View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            if (v == leftImageButton) {
                listener.onClicked(v, ACTION_LEFT_BUTTON, null);
            } else if (v == rightImageButton) {
                listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
            }
        }
    };

    public CommonTitleBar(Context context, AttributeSet attrs) {
        // The real widget reads its title, colours and button kinds from custom XML attributes;
        // this stub ignores every custom attribute, so those layout settings have no effect.
        super(context, attrs);
        int barHeight = dp(48);
        setMinimumHeight(barHeight);

        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setOnClickListener(buttonListener);
        LayoutParams leftParams = new LayoutParams(barHeight, barHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImageButton, leftParams);

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        rightImageButton.setVisibility(View.GONE);
        rightImageButton.setOnClickListener(buttonListener);
        LayoutParams rightParams = new LayoutParams(barHeight, barHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightImageButton, rightParams);

        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Kept clear of both buttons, so the title stays centred on the bar.
        LayoutParams centerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_VERTICAL);
        centerParams.leftMargin = barHeight;
        centerParams.rightMargin = barHeight;
        addView(centerTextView, centerParams);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
