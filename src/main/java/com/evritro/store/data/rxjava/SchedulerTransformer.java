/*
 * One shared instance, reachable only through getInstance, that forwards every upstream to
 * RxTransformers.applyTransform and returns the result for compose().
 */
package com.evritro.store.data.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class SchedulerTransformer implements ObservableTransformer {
    private static final SchedulerTransformer INSTANCE = new SchedulerTransformer();

    private SchedulerTransformer() {
    }

    public static ObservableTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxTransformers.applyTransform(upstream);
    }
}
