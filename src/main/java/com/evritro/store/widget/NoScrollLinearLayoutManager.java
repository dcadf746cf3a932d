/*
 * A LinearLayoutManager that reports vertical scrolling as its parent does, because scrollEnabled
 * keeps its initial true and no member changes it.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {


    private boolean scrollEnabled = true;

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }


    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
