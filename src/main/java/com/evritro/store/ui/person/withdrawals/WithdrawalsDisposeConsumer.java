package com.evritro.store.ui.person.withdrawals;

import io.reactivex.functions.Consumer;

/**
 * 将Disposable交给WithdrawalsActivity处理
 */

final class WithdrawalsDisposeConsumer implements Consumer {
    private final WithdrawalsActivity activity;

    private WithdrawalsDisposeConsumer(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(WithdrawalsActivity activity) {
        return new WithdrawalsDisposeConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Differs from WithdrawalsSubscribeConsumer only in calling showAlipayLoading instead of
        // showBankLoading; the cast rules are the same.
        activity.showAlipayLoading((io.reactivex.disposables.Disposable) value);
    }
}
