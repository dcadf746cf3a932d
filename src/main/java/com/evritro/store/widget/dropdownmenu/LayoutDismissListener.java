/*
 * When a popup is dismissed, asks DropdownLinearLayout to reset the arrow at the position stored
 * at creation, whichever way the popup was closed.
 */
package com.evritro.store.widget.dropdownmenu;

import android.widget.PopupWindow;

final class LayoutDismissListener implements PopupWindow.OnDismissListener {

    private final DropdownLinearLayout layout;

    private final int position;

    private LayoutDismissListener(DropdownLinearLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    public static PopupWindow.OnDismissListener of(DropdownLinearLayout layout, int position) {
        return new LayoutDismissListener(layout, position);
    }

    @Override
    public void onDismiss() {
        this.layout.resetArrow(position);
    }
}
