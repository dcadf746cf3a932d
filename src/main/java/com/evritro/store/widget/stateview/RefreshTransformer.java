/*
 * Transformer returned by StateViewRetryHelper.refreshTransformer. Applied with compose, it hands
 * the upstream and its stored layout to applyRefresh, which adds the completion and error hooks
 * that finish the layout's refresh.
 */
package com.evritro.store.widget.stateview;

import com.evritro.store.widget.refreshview.CCPtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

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
        return StateViewRetryHelper.applyRefresh(layout, upstream);
    }
}
