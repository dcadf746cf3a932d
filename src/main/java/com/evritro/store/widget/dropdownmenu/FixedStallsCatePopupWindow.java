/*
 * A PopupWindow subclass that adds no behavior. Each constructor passes its arguments straight to
 * PopupWindow, and showAsDropDown only calls the parent, so unlike FixedPopupWindow it never
 * changes its height before showing.
 */
package com.evritro.store.widget.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class FixedStallsCatePopupWindow extends PopupWindow {

    public FixedStallsCatePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedStallsCatePopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FixedStallsCatePopupWindow() {
        super();
    }

    public FixedStallsCatePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }
}
