/*
 * Turns the wheel tasks' message codes into WheelView calls: 1000 redraws, 2000 starts a FLING
 * smooth scroll, and 3000 reports the selection. Other codes are ignored. Messages are handled on
 * the Looper thread this handler was created on, not on the timer thread.
 */
package com.evritro.store.widget.pickers.common;

import android.os.Handler;
import android.os.Message;

import com.evritro.store.widget.pickers.widget.WheelView;

public final class WheelHandler extends Handler {

    private final WheelView wheel;

    public WheelHandler(WheelView view) {
        wheel = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;

            case 1000:
                wheel.invalidate();
                break;

            case 2000:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                break;

            case 3000:
                wheel.onItemSelected();
                break;
        }
    }
}
