package com.evritro.store.widget.refreshview;

final class RefreshFailureConsumer implements io.reactivex.a.e {
    private final CCPtrFrameLayout layout;

    private RefreshFailureConsumer(CCPtrFrameLayout layout) {
        this.layout = layout;
    }

    public static io.reactivex.a.e create(CCPtrFrameLayout layout) {
        return new RefreshFailureConsumer(layout);
    }

    /**
     * The argument is cast to Throwable, so anything else passed here throws ClassCastException.
     */
    @Override
    public void a(Object o) throws Exception {
        RefreshRxHelper.onRefreshFailure(layout, (Throwable) o);
    }
}
