/*
 * Consumer run when a paging request is subscribed. It passes its stored value (the request type,
 * held in the field named page), the loading flag and the subscription, cast to Disposable, to
 * PagingLoader.onSubscribe.
 */
package com.evritro.store.utils.a;

import io.reactivex.functions.Consumer;

final class SubscribeConsumer implements Consumer {
    private final PagingLoader loader;
    private final int page;
    private final boolean showLoadingFlag;

    private SubscribeConsumer(PagingLoader loader, int page, boolean showLoadingFlag) {
        this.loader = loader;
        this.page = page;
        this.showLoadingFlag = showLoadingFlag;
    }

    public static Consumer of(PagingLoader loader, int page, boolean showLoadingFlag) {
        return new SubscribeConsumer(loader, page, showLoadingFlag);
    }

    @Override
    public void accept(Object subscription) throws Exception {
        this.loader.onSubscribe(this.page, this.showLoadingFlag, (io.reactivex.disposables.Disposable) subscription);
    }
}
