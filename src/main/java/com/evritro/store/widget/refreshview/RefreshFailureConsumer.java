/*
 * RxJava Consumer for error events. It casts the received object to Throwable and reports a failed
 * refresh for the held layout through RefreshRxHelper, which ends in setRefreshComplete(false).
 */
package com.evritro.store.widget.refreshview;

import io.reactivex.functions.Consumer;

final class RefreshFailureConsumer implements Consumer {
    private final CCPtrFrameLayout layout;

    private RefreshFailureConsumer(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static Consumer create(CCPtrFrameLayout layout) {
        return new RefreshFailureConsumer(layout);
    }

    @Override
    public void accept(Object o) throws Exception {
        RefreshRxHelper.onRefreshFailure(layout, (Throwable) o);
    }
}
