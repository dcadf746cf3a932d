/*
 * Serves as PageLoader's doOnSubscribe hook: it casts the object it receives to Disposable and
 * passes it to replaceDisposable, which disposes any request still running.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PageLoaderDisposableConsumer implements Consumer {
    private final PageLoader loader;

    private PageLoaderDisposableConsumer(PageLoader loader) {
        this.loader = loader;
    }

    public static Consumer create(PageLoader loader) {
        return new PageLoaderDisposableConsumer(loader);
    }

    @Override
    public void accept(Object data) throws Exception {
        loader.replaceDisposable((Disposable) data);
    }
}
