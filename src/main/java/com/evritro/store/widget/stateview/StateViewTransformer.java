/*
 * Transformer returned by StateViewRetryHelper.stateTransformer. Applied with compose, it passes
 * the upstream and its stored StateView to applyState, which adds the subscribe, next and error
 * hooks that drive the view's state.
 */
package com.evritro.store.widget.stateview;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class StateViewTransformer implements ObservableTransformer {
    private final StateView stateView;

    private StateViewTransformer(StateView stateView) {
        this.stateView = stateView;
    }

    public static ObservableTransformer create(StateView stateView) {
        return new StateViewTransformer(stateView);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return StateViewRetryHelper.applyState(stateView, upstream);
    }
}
