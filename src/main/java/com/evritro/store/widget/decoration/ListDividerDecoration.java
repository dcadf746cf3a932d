/*
 * Behaves exactly like DividerItemDecoration, passing the same four constructor arguments straight
 * through and adding nothing of its own.
 */
package com.evritro.store.widget.decoration;

import android.content.Context;
import android.support.annotation.ColorRes;

/**
 * 列表分割线，同 DividerItemDecoration
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation, int dividerSize, @ColorRes int colorRes) {
        super(context, orientation, dividerSize, colorRes);
    }
}
