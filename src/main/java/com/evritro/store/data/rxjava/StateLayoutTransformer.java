/*
 * Returned by RxViewBinder.bindState. It keeps one StateManager and on each apply lets
 * RxViewBinder.applyState switch that manager's views as the stream subscribes, emits and fails.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.widget.statelayout.StateManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class StateLayoutTransformer implements ObservableTransformer {
    private final StateManager state;

    private StateLayoutTransformer(StateManager state) {
        this.state = state;
    }

    public static ObservableTransformer create(StateManager state) {
        return new StateLayoutTransformer(state);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxViewBinder.applyState(state, upstream);
    }
}
