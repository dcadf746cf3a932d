/*
 * Adapter for an RxJava doOnError hook: it casts the error to Throwable and hands it with its
 * stored StateView to showErrorState.
 */
package com.evritro.store.widget.stateview;

import io.reactivex.functions.Consumer;

final class StateViewErrorConsumer implements Consumer {
    private final StateView stateView;

    private StateViewErrorConsumer(StateView stateView) {
        this.stateView = stateView;
    }

    public static Consumer create(StateView stateView) {
        return new StateViewErrorConsumer(stateView);
    }

    @Override
    public void accept(Object o) throws Exception {
        StateViewRetryHelper.showErrorState(stateView, (Throwable) o);
    }
}
