/*
 * Adapter that lets an RxJava doOnError hook end a pull-to-refresh on failure: it casts the error
 * to Throwable and passes it with its stored layout to StateViewRetryHelper.finishRefreshError.
 */
package com.evritro.store.widget.stateview;

import com.evritro.store.widget.refreshview.CCPtrFrameLayout;

import io.reactivex.functions.Consumer;

final class RefreshErrorConsumer implements Consumer {
    private final CCPtrFrameLayout layout;

    private RefreshErrorConsumer(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static Consumer create(CCPtrFrameLayout layout) {
        return new RefreshErrorConsumer(layout);
    }

    @Override
    public void accept(Object o) throws Exception {
        StateViewRetryHelper.finishRefreshError(layout, (Throwable) o);
    }
}
