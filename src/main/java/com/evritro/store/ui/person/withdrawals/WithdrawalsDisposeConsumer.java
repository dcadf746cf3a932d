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
    public void accept(Object value) {
        // Differs from WithdrawalsSubscribeConsumer only in calling access$3600 instead of
        // access$3500; the cast rules are the same.
        WithdrawalsActivity.access$3600(activity, (io.reactivex.disposables.Disposable) value);
    }
}
