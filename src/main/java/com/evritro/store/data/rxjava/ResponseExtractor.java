/*
 * Shared mapping function whose apply casts each item to ResponseParser and returns
 * RxTransformers.listOrEmpty of it. An item of another type fails the cast and errors the stream.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.model.ResponseParser;

import io.reactivex.functions.Function;

final class ResponseExtractor implements Function {
    private static final ResponseExtractor INSTANCE = new ResponseExtractor();

    private ResponseExtractor() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object resp) throws Exception {
        return RxTransformers.listOrEmpty(((ResponseParser) resp));
    }
}
