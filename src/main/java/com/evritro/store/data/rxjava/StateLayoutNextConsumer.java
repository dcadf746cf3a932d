/*
 * Passes each item it receives, without a cast, along with the StateManager fixed at creation, to
 * RxViewBinder.showState.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.widget.statelayout.StateManager;

import io.reactivex.functions.Consumer;

final class StateLayoutNextConsumer implements Consumer {
    private final StateManager stateLayout;

    private StateLayoutNextConsumer(StateManager stateLayout) {
        this.stateLayout = stateLayout;
    }

    public static Consumer create(StateManager stateLayout) {
        return new StateLayoutNextConsumer(stateLayout);
    }

    @Override
    public void accept(Object data) throws Exception {
        RxViewBinder.showState(stateLayout, data);
    }
}
