/*
 * When the popup closes, calls DropdownRelativeLayout.resetColors with the row and column captured
 * at creation, so that cell's colors are reset whatever closed the popup.
 */
package com.evritro.store.widget.dropdownmenu;

import android.widget.PopupWindow;

final class RelativeDismissListener implements PopupWindow.OnDismissListener {

    private final DropdownRelativeLayout layout;

    private final int row;
    private final int column;

    private RelativeDismissListener(DropdownRelativeLayout layout, int row, int column) {
        this.layout = layout;
        this.row = row;
        this.column = column;
    }

    public static PopupWindow.OnDismissListener of(DropdownRelativeLayout layout, int row, int column) {
        return new RelativeDismissListener(layout, row, column);
    }

    @Override
    public void onDismiss() {
        this.layout.resetColors(row, column);
    }
}
