/*
 * When the price dialog is cancelled, it hands that dialog to the static
 * StallFragment.dismissMenu; it keeps only the dialog and no fragment reference.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.dialogs.UpdatePriceDialog;

final class StallDismissListener implements UpdatePriceDialog.OnUpdatePriceCancelListener {
    private final UpdatePriceDialog dialog;

    private StallDismissListener(UpdatePriceDialog dialog) {
        this.dialog = dialog;
    }

    public static UpdatePriceDialog.OnUpdatePriceCancelListener create(UpdatePriceDialog dialog) {
        return new StallDismissListener(dialog);
    }

    @Override
    public void onCancel() {
        StallFragment.dismissMenu(dialog);
    }
}
