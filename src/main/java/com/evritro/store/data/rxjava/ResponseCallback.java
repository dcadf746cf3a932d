/*
 * A one-method callback that RxTransformers.parseResponse hands the ResponseParser of each
 * response reporting failure.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.model.ResponseParser;

public interface ResponseCallback<T> {
    void call(ResponseParser<T> responseParser);
}
