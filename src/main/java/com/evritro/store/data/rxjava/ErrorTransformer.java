/*
 * Single shared transformer with no fields for use with compose(). Its apply passes the upstream
 * straight to RxTransformers.applySubscribeOn and returns whatever that builds.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class ErrorTransformer implements ObservableTransformer {
    private static final ErrorTransformer INSTANCE = new ErrorTransformer();

    private ErrorTransformer() {
    }

    public static ObservableTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxTransformers.applySubscribeOn(upstream);
    }
}
