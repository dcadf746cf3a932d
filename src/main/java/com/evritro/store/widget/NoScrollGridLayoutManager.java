/*
 * A GridLayoutManager whose vertical scrolling starts enabled and can be turned on or off at any
 * time through setScrollEnabled.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class NoScrollGridLayoutManager extends GridLayoutManager {


    private boolean scrollEnabled = true;

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    /**
     * Takes effect the next time the RecyclerView asks canScrollVertically.
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
