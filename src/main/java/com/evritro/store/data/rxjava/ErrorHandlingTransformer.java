/*
 * Holds a fallback message and an optional callback. When composed onto an Observable, it passes
 * both and the upstream to RxTransformers.applyErrorHandling, which flatMaps each Result through
 * ResponseMapper into parseResponse.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class ErrorHandlingTransformer implements ObservableTransformer {
    private final String message;
    private final ResponseCallback callback;

    private ErrorHandlingTransformer(String message, ResponseCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    /**
     * handleResultDefault reaches this with a null callback, which parseResponse skips.
     */
    public static ObservableTransformer create(String message, ResponseCallback callback) {
        return new ErrorHandlingTransformer(message, callback);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxTransformers.applyErrorHandling(message, callback, upstream);
    }
}
