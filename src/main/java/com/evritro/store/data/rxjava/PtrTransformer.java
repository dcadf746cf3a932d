/*
 * Returned by RxViewBinder.bindPtr. It remembers one pull-to-refresh layout and, on each apply,
 * lets RxViewBinder.applyPtr attach the callbacks that end that layout's refresh.
 */
package com.evritro.store.data.rxjava;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class PtrTransformer implements ObservableTransformer {
    private final PtrFrameLayout layout;

    private PtrTransformer(PtrFrameLayout layout) {
        this.layout = layout;
    }

    public static ObservableTransformer create(PtrFrameLayout layout) {
        return new PtrTransformer(layout);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxViewBinder.applyPtr(layout, upstream);
    }
}
