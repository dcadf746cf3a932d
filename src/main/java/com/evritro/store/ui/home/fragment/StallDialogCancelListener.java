/*
 * Forwards the cancel button of a two-choice dialog to dismissConfirm on the StallFragment held
 * here; the fragment is the only state it keeps.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

final class StallDialogCancelListener implements TwoTipsDialog.OnTwoTipsCancelListener {
    private final StallFragment fragment;

    private StallDialogCancelListener(StallFragment fragment) {
        this.fragment = fragment;
    }

    public static TwoTipsDialog.OnTwoTipsCancelListener create(StallFragment fragment) {
        return new StallDialogCancelListener(fragment);
    }

    @Override
    public void onCancel() {
        fragment.dismissConfirm();
    }

}
