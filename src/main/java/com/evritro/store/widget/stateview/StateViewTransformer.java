package com.evritro.store.widget.stateview;

import io.reactivex.g;
import io.reactivex.j;
import io.reactivex.k;

final class StateViewTransformer implements k {
    private final StateView stateView;

    private StateViewTransformer(StateView stateView) {
        this.stateView = stateView;
    }

    public static k create(StateView stateView) {
        return new StateViewTransformer(stateView);
    }

    @Override
    public j a(g upstream) {
        // Delegates to applyState so that loading, content and error states follow the stream.
        return StateViewRetryHelper.applyState(stateView, upstream);
    }
}
