/*
 * Connects the cancel choice of a TwoTipsDialog to dismissRemoveDialog on the StallFragment held
 * as host.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * Cancel only closes the remove dialog.
 */
final class StallSheetCancelListener implements TwoTipsDialog.OnTwoTipsCancelListener {
    /**
     * The only state it keeps is the fragment that owns the dialog.
     */
    private final StallFragment host;

    private StallSheetCancelListener(StallFragment host) {
        this.host = host;
    }

    public static TwoTipsDialog.OnTwoTipsCancelListener create(StallFragment host) {
        return new StallSheetCancelListener(host);
    }

    @Override
    public void onCancel() {
        host.dismissRemoveDialog();
    }
}
