/*
 * Adapter for an RxJava doOnSubscribe hook. It receives the subscription's Disposable and passes
 * it with its StateView to showLoading, so subscribing switches the view to state -1.
 */
package com.evritro.store.widget.stateview;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class StateViewLoadingConsumer implements Consumer {
    private final StateView stateView;

    private StateViewLoadingConsumer(StateView stateView) {
        this.stateView = stateView;
    }

    public static Consumer create(StateView stateView) {
        return new StateViewLoadingConsumer(stateView);
    }

    @Override
    public void accept(Object o) throws Exception {
        StateViewRetryHelper.showLoading(stateView, (Disposable) o);
    }
}
