/*
 * Plain FrameLayout with the code and XML inflation constructors; it adds no behaviour.
 */
package com.evritro.store.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 页面根布局
 */
public class RootFrameLayout extends FrameLayout {

    public RootFrameLayout(Context context) {
        super(context);
    }

    public RootFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
