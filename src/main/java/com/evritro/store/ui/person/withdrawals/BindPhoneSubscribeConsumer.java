/*
 * Passes whatever this Consumer receives on to the activity's onCodeRequestSubscribed, after
 * casting it to an RxJava Disposable.
 */
package com.evritro.store.ui.person.withdrawals;

import io.reactivex.functions.Consumer;

final class BindPhoneSubscribeConsumer implements Consumer {
    private final BindPhoneActivity activity;

    private BindPhoneSubscribeConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(BindPhoneActivity activity) {
        return new BindPhoneSubscribeConsumer(activity);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        // An argument that is not a Disposable fails here with ClassCastException.
        activity.onCodeRequestSubscribed((io.reactivex.disposables.Disposable) disposable);
    }
}
