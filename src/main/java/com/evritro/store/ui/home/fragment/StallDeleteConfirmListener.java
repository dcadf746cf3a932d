package com.evritro.store.ui.home.fragment;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * Captures the row position and the product when the delete prompt is built. Confirming hands both
 * to applyStatus, and the position stays as it was when captured.
 */
final class StallDeleteConfirmListener implements TwoTipsDialog.OnTwoTipsYesListener {
    private final StallFragment fragment;
    private final int position;
    private final ProductBean product;

    private StallDeleteConfirmListener(StallFragment fragment, int position, ProductBean product) {
        this.fragment = fragment;
        this.position = position;
        this.product = product;
    }

    public static TwoTipsDialog.OnTwoTipsYesListener create(StallFragment fragment, int position, ProductBean product) {
        return new StallDeleteConfirmListener(fragment, position, product);
    }

    @Override
    public void onYes() {
        fragment.applyStatus(position, product);
    }
}
