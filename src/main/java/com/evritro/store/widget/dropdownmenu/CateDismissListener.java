/*
 * When a popup closes, tells DropdownCate to reset the arrow at the position captured at creation,
 * so the arrow is reset whatever caused the dismissal.
 */
package com.evritro.store.widget.dropdownmenu;

import android.widget.PopupWindow;

final class CateDismissListener implements PopupWindow.OnDismissListener {

    private final DropdownCate cate;

    private final int position;

    private CateDismissListener(DropdownCate cate, int position) {
        this.cate = cate;
        this.position = position;
    }

    public static PopupWindow.OnDismissListener of(DropdownCate cate, int position) {
        return new CateDismissListener(cate, position);
    }

    @Override
    public void onDismiss() {
        this.cate.resetArrow(position);
    }
}
