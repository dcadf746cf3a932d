/*
 * When run, passes the wheel's current position and item to the listener, which is called without
 * a null check.
 */
package com.evritro.store.widget.pickers.common;

import com.evritro.store.widget.pickers.listener.OnItemSelectedListener;
import com.evritro.store.widget.pickers.widget.WheelView;

public final class SelectionRunnable implements Runnable {

    private OnItemSelectedListener listener;
    private final WheelView wheel;

    public SelectionRunnable(WheelView view, OnItemSelectedListener listener) {
        wheel = view;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onItemSelected(wheel.getCurrentPosition(), wheel.getCurrentItem());
    }
}
