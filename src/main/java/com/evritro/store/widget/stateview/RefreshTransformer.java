package com.evritro.store.widget.stateview;

import com.evritro.store.widget.refreshview.CCPtrFrameLayout;

import io.reactivex.g;
import io.reactivex.j;
import io.reactivex.k;

/**
 * Keeps only the layout and hands each upstream to applyRefresh, so one instance can serve many
 * streams.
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
        return StateViewRetryHelper.applyRefresh(layout, upstream);
    }
}
