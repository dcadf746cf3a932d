/*
 * Passes only fling gestures to the wheel, sending the vertical velocity to scrollBy. Every other
 * gesture keeps SimpleOnGestureListener's defaults.
 */
package com.evritro.store.widget.pickers.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evritro.store.widget.pickers.widget.WheelView;

public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView wheel;

    public WheelGestureListener(WheelView view) {
        wheel = view;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheel.scrollBy(velocityY);
        // Returning true marks the fling as consumed.
        return true;
    }
}
