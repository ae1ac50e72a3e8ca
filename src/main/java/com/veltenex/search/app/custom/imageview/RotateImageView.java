/*
 * Spins the image endlessly at one full turn per second, using one ObjectAnimator on the view's
 * rotation that is built on the first startRotate and kept for later calls. stopRotate and
 * detaching from the window both cancel it and set the image back to 0 degrees.
 */
package com.veltenex.search.app.custom.imageview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * Image that turns round while a page loads.
 */
public class RotateImageView extends AppCompatImageView {

    /**
     * Null until the first startRotate. After that the same animator is reused, so the settings
     * below are fixed when it is first built.
     */
    private ObjectAnimator animator;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns the image round and round until stopRotate.
     */
    public void startRotate() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            // The duration is 1000 ms per 0 to 360 degree pass, and the interpolator is linear, so
            // the speed stays at 360 degrees per second with no easing at each repeat.
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // The isStarted guard makes a second startRotate a no-op, so a running spin is not
        // restarted from 0 degrees, which would jerk the image back.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Stops turning and puts the image upright.
     */
    public void stopRotate() {
        if (animator != null) {
            // cancel leaves the rotation wherever the last frame put it, for example 137 degrees,
            // so it is reset to 0 below.
            animator.cancel();
        }
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator so it does not keep running after the view leaves the window.
        stopRotate();
        super.onDetachedFromWindow();
    }
}
