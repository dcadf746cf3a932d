/*
 * Raw-typed RxJava transformer that passes items through unchanged. Complete and error events end
 * the held layout's refresh as a success or a failure, so one call to compose wires a stream to
 * the pull-to-refresh header.
 */
package com.evritro.store.widget.refreshview;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Holds one layout. Each apply(upstream) call builds its flow through
 * RefreshRxHelper.buildRefreshFlow.
 */
final class RefreshTransformer implements ObservableTransformer {
    private final CCPtrFrameLayout layout;

    private RefreshTransformer(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static ObservableTransformer create(CCPtrFrameLayout layout) {
        return new RefreshTransformer(layout);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RefreshRxHelper.buildRefreshFlow(layout, upstream);
    }
}
