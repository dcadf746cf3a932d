/*
 * Singleton transformer that delegates to RxTransformers.subscribeIoMain, so the upstream is
 * subscribed on the io scheduler and observed on the Android main thread.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class IoMainTransformer implements ObservableTransformer {
    private static final IoMainTransformer INSTANCE = new IoMainTransformer();

    private IoMainTransformer() {
    }

    public static ObservableTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxTransformers.subscribeIoMain(upstream);
    }
}
