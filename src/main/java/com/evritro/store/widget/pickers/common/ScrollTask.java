/*
 * A TimerTask that eases a wheel through a set distance. Each run moves totalScrollY by a tenth of
 * what remains, at least 1 px, and asks for a redraw with message 1000. When 1 px or less remains,
 * or when a wheel that does not loop reaches its first or last item bound, it cancels and sends
 * message 3000 to report the selection.
 */
package com.evritro.store.widget.pickers.common;

import com.evritro.store.widget.pickers.widget.WheelView;

import java.util.TimerTask;

public final class ScrollTask extends TimerTask {


    private int initialDistance;
    private int remaining;
    private int step;

    private final WheelView wheel;

    public ScrollTask(WheelView view, int distance) {
        wheel = view;
        initialDistance = distance;
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        // MAX_VALUE marks that the first run has not loaded the starting distance yet.
        if (remaining == Integer.MAX_VALUE) {
            remaining = initialDistance;
        }
        // Example: 55 remaining gives a step of 5. Below 10, the tenth rounds to 0, so the step
        // becomes ±1 to keep moving.
        step = (int) ((float) remaining * 0.1F);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remaining) <= 1) {
            wheel.cancelScroll();
            wheel.handler.sendEmptyMessage(3000);
        } else {
            wheel.totalScrollY = wheel.totalScrollY + step;
            if (!wheel.isLoop) {
                float itemHeight = wheel.itemHeight;
                float top = (-wheel.initPosition) * itemHeight;
                float bottom = (wheel.getItemsCount() - 1 - wheel.initPosition) * itemHeight;
                if (wheel.totalScrollY <= top || wheel.totalScrollY >= bottom) {
                    // The step is undone so the wheel does not stop past its bound.
                    wheel.totalScrollY = wheel.totalScrollY - step;
                    wheel.cancelScroll();
                    wheel.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            wheel.handler.sendEmptyMessage(1000);
            // This is skipped on the early return at a bound.
            remaining -= step;
        }
    }
}
