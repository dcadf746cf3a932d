/*
 * Casts the object it receives to Disposable and forwards it, with the StateManager fixed at
 * creation, to RxViewBinder.showLoading. An argument of any other type fails with
 * ClassCastException.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.widget.statelayout.StateManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class StateLayoutDisposableConsumer implements Consumer {
    private final StateManager stateLayout;

    private StateLayoutDisposableConsumer(StateManager stateLayout) {
        this.stateLayout = stateLayout;
    }

    public static Consumer create(StateManager stateLayout) {
        return new StateLayoutDisposableConsumer(stateLayout);
    }

    @Override
    public void accept(Object err) throws Exception {
        RxViewBinder.showLoading(stateLayout, (Disposable) err);
    }
}
