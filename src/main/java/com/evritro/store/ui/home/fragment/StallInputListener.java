package com.evritro.store.ui.home.fragment;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.UpdatePriceDialog;

/**
 * On confirm, the entered text goes to submitPrice as raw text. It is passed along with the
 * product and the dialog captured when the dialog was built.
 */
final class StallInputListener implements UpdatePriceDialog.OnUpdatePriceYesListener {
    private final StallFragment fragment;
    private final ProductBean product;
    private final UpdatePriceDialog dialog;

    private StallInputListener(StallFragment fragment, ProductBean product, UpdatePriceDialog dialog) {
        this.fragment = fragment;
        this.product = product;
        this.dialog = dialog;
    }

    public static UpdatePriceDialog.OnUpdatePriceYesListener create(StallFragment fragment, ProductBean selectedProduct, UpdatePriceDialog dialog) {
        return new StallInputListener(fragment, selectedProduct, dialog);
    }

    @Override
    public void onYes(String content) {
        fragment.submitPrice(product, dialog, content);
    }
}
