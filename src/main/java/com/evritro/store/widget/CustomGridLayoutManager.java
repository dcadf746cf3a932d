/*
 * A GridLayoutManager whose vertical scrolling can be switched off through the three-argument
 * constructor. The other two constructors leave it enabled.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Returns false whenever scrolling is disabled. Otherwise it returns the parent's answer,
        // which is false for a horizontal orientation.
        return scrollEnabled && super.canScrollVertically();
    }
}
