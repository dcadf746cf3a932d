/*
 * Shared transformer with no fields whose apply hands the upstream to
 * RxTransformers.applyListMapping. The behavior that compose() adds with this instance is
 * therefore defined there.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class RetryTransformer implements ObservableTransformer {
    private static final RetryTransformer INSTANCE = new RetryTransformer();

    private RetryTransformer() {
    }

    public static ObservableTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxTransformers.applyListMapping(upstream);
    }
}
