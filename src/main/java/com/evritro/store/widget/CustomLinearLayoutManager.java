/*
 * A LinearLayoutManager whose vertical scrolling is fixed when it is built. The two-argument
 * constructor can disable it, while the one-argument constructor leaves it on, so
 * canScrollVertically reports the parent's answer.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context, boolean scrollEnabled) {
        super(context);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
