/*
 * A TimerTask that animates a wheel fling. Each run moves totalScrollY by velocity*10/1000 pixels,
 * asks for a redraw with message 1000, and brings velocity 20 closer to zero. Once |velocity|
 * reaches 20 or less, it cancels the scroll and sends message 2000, so the handler runs a FLING
 * smooth scroll. Wheels that do not loop are stopped at the first and last item bounds.
 */
package com.evritro.store.widget.pickers.common;

import com.evritro.store.widget.pickers.widget.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

    final WheelView wheel;
    float velocity;
    final float initialVelocity;

    public FlingTask(WheelView view, float velocity) {
        wheel = view;
        initialVelocity = velocity;
        // MAX_VALUE marks that the first run has not yet clamped the starting velocity.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // Velocities beyond ±2000 are capped, so one step moves at most 20 px.
            if (Math.abs(initialVelocity) > 2000.0F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000.0F;
                } else {
                    velocity = -2000.0F;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheel.cancelScroll();
            wheel.handler.sendEmptyMessage(2000);
        } else {
            // Example: velocity 2000 gives diff 20. A positive velocity lowers totalScrollY.
            int diff = (int) (velocity * 10F / 1000F);
            wheel.totalScrollY = wheel.totalScrollY - diff;
            if (!wheel.isLoop) {
                float itemHeight = wheel.itemHeight;
                // The scroll values for the first and last item, measured from initPosition.
                float top = (-wheel.initPosition) * itemHeight;
                float bottom = (wheel.getItemsCount() - 1 - wheel.initPosition) * itemHeight;
                if (wheel.totalScrollY - itemHeight * 0.25 < top) {
                    // Within a quarter item of a limit, that limit becomes the position before
                    // this step, so the check below holds the wheel there.
                    top = wheel.totalScrollY + diff;
                } else if (wheel.totalScrollY + itemHeight * 0.25 > bottom) {
                    bottom = wheel.totalScrollY + diff;
                }
                if (wheel.totalScrollY <= top) {
                    // Velocity 40 less the 20 below leaves 20, so the next run ends the fling.
                    velocity = 40F;
                    wheel.totalScrollY = (int) top;
                } else if (wheel.totalScrollY >= bottom) {
                    wheel.totalScrollY = (int) bottom;
                    velocity = -40F;
                }
            }
            if (velocity < 0.0F) {
                velocity = velocity + 20F;
            } else {
                velocity = velocity - 20F;
            }
            wheel.handler.sendEmptyMessage(1000);
        }
    }
}
