/*
 * Adapter for an RxJava doOnNext hook: it passes each emitted item with its StateView to
 * showContent, so the first item switches the view back to content state -2.
 */
package com.evritro.store.widget.stateview;

import io.reactivex.functions.Consumer;

final class StateViewSuccessConsumer implements Consumer {
    private final StateView stateView;

    private StateViewSuccessConsumer(StateView stateView) {
        this.stateView = stateView;
    }

    public static Consumer create(StateView stateView) {
        return new StateViewSuccessConsumer(stateView);
    }

    @Override
    public void accept(Object o) throws Exception {
        StateViewRetryHelper.showContent(stateView, o);
    }
}
