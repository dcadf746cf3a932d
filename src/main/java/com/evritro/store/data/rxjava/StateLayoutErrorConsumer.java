/*
 * Casts the object it receives to Throwable and forwards it, with the StateManager fixed at
 * creation, to RxViewBinder.showStateError. A non-Throwable argument fails with
 * ClassCastException.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.widget.statelayout.StateManager;

import io.reactivex.functions.Consumer;

final class StateLayoutErrorConsumer implements Consumer {
    private final StateManager stateLayout;

    private StateLayoutErrorConsumer(StateManager stateLayout) {
        this.stateLayout = stateLayout;
    }

    public static Consumer create(StateManager stateLayout) {
        return new StateLayoutErrorConsumer(stateLayout);
    }

    @Override
    public void accept(Object err) throws Exception {
        RxViewBinder.showStateError(stateLayout, (Throwable) err);
    }
}
