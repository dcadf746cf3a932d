package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * Cancel only closes the remove dialog. It goes through StallFragment$5 rather than the fragment.
 */
final class StallSheetCancelListener implements TwoTipsDialog.OnTwoTipsCancelListener {
    private final StallFragment$5 host;

    private StallSheetCancelListener(StallFragment$5 host) {
        this.host = host;
    }

    public static TwoTipsDialog.OnTwoTipsCancelListener create(StallFragment$5 host) {
        return new StallSheetCancelListener(host);
    }

    @Override
    public void onCancel() {
        host.dismissRemoveDialog();
    }
}
