/*
 * Completion callback added with doOnComplete by RxViewBinder.applyPtr; it calls
 * RxViewBinder.stopRefresh so the stored layout leaves its refreshing state.
 */
package com.evritro.store.data.rxjava;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.functions.Action;

final class RefreshCompleteAction implements Action {
    private final PtrFrameLayout layout;

    private RefreshCompleteAction(PtrFrameLayout layout) {
        this.layout = layout;
    }

    public static Action create(PtrFrameLayout layout) {
        return new RefreshCompleteAction(layout);
    }

    @Override
    public void run() throws Exception {
        RxViewBinder.stopRefresh(layout);
    }
}
