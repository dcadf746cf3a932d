package com.evritro.store.widget.stateview;

import com.evritro.store.widget.refreshview.CCPtrFrameLayout;
import com.evritro.store.widget.refreshview.NoNetException;
import com.squareup.moshi.JsonEncodingException;

import io.reactivex.disposables.Disposable;
import io.reactivex.g;
import io.reactivex.j;
import io.reactivex.k;

import java.io.IOException;

/**
 * Holds the static logic that the transformer, action and consumer classes delegate to.
 */
public class StateViewRetryHelper {

    public static <T> k<T, T> refreshTransformer(CCPtrFrameLayout layout) {
        return RefreshTransformer.create(layout);
    }

    /**
     * The layout is finished with true on the success action and false on the error consumer.
     */
    static j applyRefresh(CCPtrFrameLayout layout, g source) {
        return source
                .b(RefreshSuccessAction.create(layout))
                .a(RefreshErrorConsumer.create(layout));
    }

    static void finishRefreshSuccess(CCPtrFrameLayout layout) throws Exception {
        layout.setRefreshComplete(true);
    }

    static void finishRefreshError(CCPtrFrameLayout layout, Throwable t) throws Exception {
        layout.setRefreshComplete(false);
    }


    public static <T> k<T, T> stateTransformer(StateView stateView) {
        return StateViewTransformer.create(stateView);
    }

    /**
     * The loading consumer receives a Disposable, so it is hooked to subscription rather than to
     * an item.
     */
    static j applyState(StateView stateView, g source) {
        return source.b(StateViewSuccessConsumer.create(stateView))
                .a(StateViewErrorConsumer.create(stateView))
                .c(StateViewLoadingConsumer.create(stateView));
    }

    /**
     * The item is ignored. setState(-2) returns early if the content is already showing.
     */
    static void showContent(StateView stateView, Object o) throws Exception  {
        stateView.setState(-2);
    }

    // 无网络或IO异常（JSON编码异常除外）显示无网络页，其余显示错误页
    static void showErrorState(StateView stateView, Throwable t) throws Exception  {
        // Moshi's JsonEncodingException is an IOException. Without this exclusion, malformed JSON
        // would show the no-network page.
        if (t instanceof NoNetException || (t instanceof IOException && !(t instanceof JsonEncodingException))) {
            stateView.setState(-5);
        } else {
            stateView.setState(-4);
        }
    }

    /**
     * Each of -2, -1, -4 and -5 must be registered on the StateView, or setState throws.
     */
    static void showLoading(StateView stateView, Disposable disposable) throws Exception {
        stateView.setState(-1);
    }

}
