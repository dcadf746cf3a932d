/*
 * RxJava Action that calls hideBankLoading on the WithdrawalsActivity given to create each time it
 * runs. Exceptions from that call pass straight out of run.
 */
package com.evritro.store.ui.person.withdrawals;

import io.reactivex.functions.Action;

/**
 * WithdrawalsActivity 中订阅流结束后事件监听
 */

final class WithdrawalsStepAction implements Action {
    private final WithdrawalsActivity activity;

    private WithdrawalsStepAction(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    public static Action create(WithdrawalsActivity activity) {
        return new WithdrawalsStepAction(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideBankLoading();
    }
}
