package com.evritro.store.widget.refreshview;

final class RefreshCompleteAction implements io.reactivex.a.a {
    private final CCPtrFrameLayout layout;

    private RefreshCompleteAction(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static io.reactivex.a.a create(CCPtrFrameLayout layout) {
        return new RefreshCompleteAction(layout);
    }

    /**
     * Reports success to the layout without looking at any emitted items.
     */
    @Override
    public void run() throws Exception {
        RefreshRxHelper.onRefreshSuccess(layout);
    }
}
