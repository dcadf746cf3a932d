/*
 * Binds one product to the yes button of a removal prompt. Both fields are final and set at create
 * time, so each prompt for a different product needs a new instance.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * Confirming calls confirmRemove on StallFragment with the product captured when the prompt was
 * built.
 */
final class StallSheetConfirmListener implements TwoTipsDialog.OnTwoTipsYesListener {
    private final StallFragment host;
    private final ProductBean product;

    private StallSheetConfirmListener(StallFragment host, ProductBean product) {
        this.host = host;
        this.product = product;
    }

    public static TwoTipsDialog.OnTwoTipsYesListener create(StallFragment host, ProductBean product) {
        return new StallSheetConfirmListener(host, product);
    }

    @Override
    public void onYes() {
        // The product passed here is the one captured at creation, not looked up again from the
        // fragment.
        host.confirmRemove(product);
    }
}
