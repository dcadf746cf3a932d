/*
 * Lets RxTransformers.applyHandleResult be used with compose(). Each instance holds one
 * ResponseCallback and passes it, together with the upstream, on every apply call.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class BindTransformer implements ObservableTransformer {
    private final ResponseCallback bridge;

    private BindTransformer(ResponseCallback bridge) {
        this.bridge = bridge;
    }

    public static ObservableTransformer create(ResponseCallback bridge) {
        return new BindTransformer(bridge);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxTransformers.applyHandleResult(bridge, upstream);
    }
}
