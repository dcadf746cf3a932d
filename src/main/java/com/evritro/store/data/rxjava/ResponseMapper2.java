/*
 * Works like ResponseExtractor but calls RxTransformers.extractData: the one shared instance casts
 * each item to ResponseParser and returns what extractData produces.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.model.ResponseParser;

import io.reactivex.functions.Function;

final class ResponseMapper2 implements Function {
    private static final ResponseMapper2 INSTANCE = new ResponseMapper2();

    private ResponseMapper2() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object resp) throws Exception {
        return RxTransformers.extractData(((ResponseParser) resp));
    }
}
