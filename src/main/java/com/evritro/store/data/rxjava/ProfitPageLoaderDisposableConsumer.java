/*
 * Serves as ProfitPageLoader's doOnSubscribe hook: it casts the object it receives to Disposable
 * and passes it to replaceDisposable, which disposes any request still running.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ProfitPageLoaderDisposableConsumer implements Consumer {
    private final ProfitPageLoader loader;

    private ProfitPageLoaderDisposableConsumer(ProfitPageLoader loader) {
        this.loader = loader;
    }

    public static Consumer create(ProfitPageLoader loader) {
        return new ProfitPageLoaderDisposableConsumer(loader);
    }

    @Override
    public void accept(Object data) throws Exception {
        loader.replaceDisposable((Disposable) data);
    }
}
