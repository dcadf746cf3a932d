/*
 * Adapts the TwoTipsDialog yes callback to the confirm-pay-password screen. Each time the dialog
 * reports its yes choice, it calls finishVerify on the ComfirmPayPwdActivity passed to create.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * ComfirmPayPwdActivity 中OnTwoTipsYesListener事件监听
 */

final class ComfirmPayPwdConfirmListener implements TwoTipsDialog.OnTwoTipsYesListener {
    private final ComfirmPayPwdActivity activity;

    private ComfirmPayPwdConfirmListener(ComfirmPayPwdActivity activity) {
        this.activity = activity;
    }

    public static TwoTipsDialog.OnTwoTipsYesListener create(ComfirmPayPwdActivity activity) {
        return new ComfirmPayPwdConfirmListener(activity);
    }

    @Override
    public void onYes() {
        activity.finishVerify();
    }
}
