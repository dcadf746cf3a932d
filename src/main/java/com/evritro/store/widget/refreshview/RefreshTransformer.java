package com.evritro.store.widget.refreshview;

import io.reactivex.g;
import io.reactivex.j;
import io.reactivex.k;

/**
 * Holds one layout. Each a(upstream) call builds its flow through
 * RefreshRxHelper.buildRefreshFlow.
 */
final class RefreshTransformer implements k {
    private final CCPtrFrameLayout layout;

    private RefreshTransformer(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static k create(CCPtrFrameLayout layout) {
        return new RefreshTransformer(layout);
    }

    @Override
    public j a(g upstream) {
        return RefreshRxHelper.buildRefreshFlow(layout, upstream);
    }
}
