/*
 * Error-side counterpart of RefreshCompleteAction, attached with doOnError by
 * RxViewBinder.applyPtr. It casts the value to Throwable and forwards it with the layout to
 * RxViewBinder.onPtrError.
 */
package com.evritro.store.data.rxjava;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.functions.Consumer;

final class RefreshErrorConsumer implements Consumer {
    private final PtrFrameLayout layout;

    private RefreshErrorConsumer(PtrFrameLayout layout) {
        this.layout = layout;
    }

    public static Consumer create(PtrFrameLayout layout) {
        return new RefreshErrorConsumer(layout);
    }

    @Override
    public void accept(Object o) throws Exception {
        RxViewBinder.onPtrError(layout, ((Throwable) o));
    }
}
