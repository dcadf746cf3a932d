/*
 * Adapter that lets an RxJava doOnComplete hook end a pull-to-refresh on success: it passes its
 * stored layout to StateViewRetryHelper.finishRefreshSuccess, which marks the refresh complete
 * with true.
 */
package com.evritro.store.widget.stateview;

import com.evritro.store.widget.refreshview.CCPtrFrameLayout;

import io.reactivex.functions.Action;

final class RefreshSuccessAction implements Action {
    private final CCPtrFrameLayout layout;

    private RefreshSuccessAction(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static Action create(CCPtrFrameLayout layout) {
        return new RefreshSuccessAction(layout);
    }

    @Override
    public void run() throws Exception {
        StateViewRetryHelper.finishRefreshSuccess(layout);
    }
}
