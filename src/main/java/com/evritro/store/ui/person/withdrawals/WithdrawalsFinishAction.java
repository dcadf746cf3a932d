/*
 * RxJava Action that calls hideAlipayLoading on the WithdrawalsActivity given to create each time
 * run is invoked. Any exception from that call passes straight out of run, which is declared to
 * throw.
 */
package com.evritro.store.ui.person.withdrawals;

import io.reactivex.functions.Action;

/**
 * WithdrawalsActivity 中订阅流结束后事件监听
 */

final class WithdrawalsFinishAction implements Action {
    private final WithdrawalsActivity activity;

    private WithdrawalsFinishAction(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    public static Action create(WithdrawalsActivity activity) {
        return new WithdrawalsFinishAction(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideAlipayLoading();
    }
}
