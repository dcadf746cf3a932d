/*
 * Forwards a click on a category button to the DropdownCate that owns it, passing the row and
 * column fixed at creation plus the clicked view, so toggle knows which cell was pressed.
 */
package com.evritro.store.widget.dropdownmenu;

import android.view.View;

final class CateButtonClickListener implements View.OnClickListener {

    private final DropdownCate cate;

    private final int row;
    private final int column;

    private CateButtonClickListener(DropdownCate cate, int row, int column) {
        this.cate = cate;
        this.row = row;
        this.column = column;
    }

    public static View.OnClickListener of(DropdownCate cate, int row, int column) {
        return new CateButtonClickListener(cate, row, column);
    }

    @Override
    public void onClick(View v) {
        cate.toggle(row, column, v);
    }
}
