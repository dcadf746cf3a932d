/*
 * Adapts the TwoTipsDialog cancel callback to the confirm-pay-password screen. Each time the
 * dialog reports cancel, it calls resetPwdInput on the ComfirmPayPwdActivity passed to create.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * ComfirmPayPwdActivity 中OnTwoTipsCancelListener事件监听
 */

final class ComfirmPayPwdCancelListener implements TwoTipsDialog.OnTwoTipsCancelListener {
    private final ComfirmPayPwdActivity activity;

    private ComfirmPayPwdCancelListener(ComfirmPayPwdActivity activity) {
        this.activity = activity;
    }

    public static TwoTipsDialog.OnTwoTipsCancelListener create(ComfirmPayPwdActivity activity) {
        return new ComfirmPayPwdCancelListener(activity);
    }

    @Override
    public void onCancel() {
        activity.resetPwdInput();
    }
}
