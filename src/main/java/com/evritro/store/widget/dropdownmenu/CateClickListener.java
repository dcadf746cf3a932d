/*
 * Turns every click on the view it is set on into a call to DropdownCate.dismissPopup, passing the
 * clicked view through unchanged.
 */
package com.evritro.store.widget.dropdownmenu;

import android.view.View;

final class CateClickListener implements View.OnClickListener {

    private final DropdownCate cate;

    private CateClickListener(DropdownCate cate) {
        this.cate = cate;
    }

    public static View.OnClickListener of(DropdownCate cate) {
        return new CateClickListener(cate);
    }

    @Override
    public void onClick(View v) {
        cate.dismissPopup(v);
    }
}
