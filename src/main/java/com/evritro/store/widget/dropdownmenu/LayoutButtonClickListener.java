/*
 * Forwards a button click to DropdownLinearLayout.toggle with the row and column fixed at creation
 * and the clicked view, so each listener instance stays bound to a single grid cell.
 */
package com.evritro.store.widget.dropdownmenu;

import android.view.View;

final class LayoutButtonClickListener implements View.OnClickListener {

    private final DropdownLinearLayout layout;

    private final int row;
    private final int column;

    private LayoutButtonClickListener(DropdownLinearLayout layout, int row, int column) {
        this.layout = layout;
        this.row = row;
        this.column = column;
    }

    public static View.OnClickListener of(DropdownLinearLayout layout, int row, int column) {
        return new LayoutButtonClickListener(layout, row, column);
    }

    @Override
    public void onClick(View v) {
        layout.toggle(row, column, v);
    }
}
