/*
 * RxJava Action that, when run, reports a successful refresh for the held layout through
 * RefreshRxHelper, which ends in setRefreshComplete(true).
 */
package com.evritro.store.widget.refreshview;

import io.reactivex.functions.Action;

final class RefreshCompleteAction implements Action {
    private final CCPtrFrameLayout layout;

    private RefreshCompleteAction(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static Action create(CCPtrFrameLayout layout) {
        return new RefreshCompleteAction(layout);
    }

    @Override
    public void run() throws Exception {
        RefreshRxHelper.onRefreshSuccess(layout);
    }
}
