/*
 * Raw-typed RxJava Consumer that casts each received value to Disposable and hands it to
 * showBankLoading on the WithdrawalsActivity passed to create. It is the bank counterpart of
 * WithdrawalsDisposeConsumer.
 */
package com.evritro.store.ui.person.withdrawals;

import io.reactivex.functions.Consumer;

/**
 * 将Disposable交给WithdrawalsActivity处理
 */

final class WithdrawalsSubscribeConsumer implements Consumer {
    private final WithdrawalsActivity activity;

    private WithdrawalsSubscribeConsumer(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(WithdrawalsActivity activity) {
        return new WithdrawalsSubscribeConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Forwards to showBankLoading; a value of another type fails with ClassCastException here.
        activity.showBankLoading((io.reactivex.disposables.Disposable) value);
    }
}
