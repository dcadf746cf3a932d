/*
 * Mapping function used in flatMap by applyErrorHandling. Each upstream item is cast to a Retrofit
 * Result and passed, with the fallback message and the callback, to RxTransformers.parseResponse,
 * whose ObservableSource becomes the mapped output.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.functions.Function;

import retrofit2.adapter.rxjava2.Result;

final class ResponseMapper implements Function {
    private final String message;
    private final ResponseCallback callback;

    private ResponseMapper(String message, ResponseCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public static Function create(String message, ResponseCallback callback) {
        return new ResponseMapper(message, callback);
    }

    @Override
    public Object apply(Object data) throws Exception {
        return RxTransformers.parseResponse(message, callback, (Result) data);
    }
}
