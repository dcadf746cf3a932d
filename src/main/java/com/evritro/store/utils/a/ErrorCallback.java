/*
 * Adapts PagingLoader's error handling to the ResponseCallback interface. Each call passes the
 * error response to the loader's onRequestError.
 */
package com.evritro.store.utils.a;

import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.model.ResponseParser;

final class ErrorCallback implements ResponseCallback {
    private final PagingLoader loader;

    private ErrorCallback(PagingLoader loader) {
        this.loader = loader;
    }

    public static ResponseCallback of(PagingLoader loader) {
        return new ErrorCallback(loader);
    }

    @Override
    public void call(ResponseParser errRespn) {
        this.loader.onRequestError(errRespn);
    }
}
