/*
 * Holds the product and the price dialog given when the dialog is set up. When the dialog reports
 * onUpdateMore, it asks StallFragment to open that product's detail view, passing the same dialog
 * along.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.UpdatePriceDialog;

final class StallConfirmListener implements UpdatePriceDialog.OnUpdateMoreListener {
    private final StallFragment fragment;
    private final ProductBean product;
    private final UpdatePriceDialog dialog;

    private StallConfirmListener(StallFragment fragment, ProductBean product, UpdatePriceDialog dialog) {
        this.fragment = fragment;
        this.product = product;
        this.dialog = dialog;
    }

    public static UpdatePriceDialog.OnUpdateMoreListener create(StallFragment fragment,
                                              ProductBean selectedProduct, UpdatePriceDialog dialog) {
        return new StallConfirmListener(fragment, selectedProduct, dialog);
    }

    @Override
    public void onUpdateMore() {
        // Uses the product captured at create time, so each dialog needs its own listener
        // instance.
        fragment.openProductDetail(product, dialog);
    }
}
