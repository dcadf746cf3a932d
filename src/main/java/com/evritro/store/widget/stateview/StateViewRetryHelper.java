/*
 * Turns an RxJava Observable's lifecycle into UI updates. refreshTransformer ends a
 * pull-to-refresh layout on completion or error. stateTransformer moves a StateView to -1 on
 * subscribe, to content -2 on each item, and to -5 or -4 on failure. The public methods return
 * small transformer classes that call back into the package-private apply and show methods here.
 */
package com.evritro.store.widget.stateview;

import com.evritro.store.widget.refreshview.CCPtrFrameLayout;
import com.evritro.store.widget.refreshview.NoNetException;
import com.squareup.moshi.JsonEncodingException;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.io.IOException;

public class StateViewRetryHelper {

    public static <T> ObservableTransformer<T, T> refreshTransformer(CCPtrFrameLayout layout) {
        return RefreshTransformer.create(layout);
    }

    static ObservableSource applyRefresh(CCPtrFrameLayout layout, Observable source) {
        return source
                .doOnComplete(RefreshSuccessAction.create(layout))
                .doOnError(RefreshErrorConsumer.create(layout));
    }

    static void finishRefreshSuccess(CCPtrFrameLayout layout) throws Exception {
        layout.setRefreshComplete(true);
    }

    static void finishRefreshError(CCPtrFrameLayout layout, Throwable t) throws Exception {
        layout.setRefreshComplete(false);
    }


    public static <T> ObservableTransformer<T, T> stateTransformer(StateView stateView) {
        return StateViewTransformer.create(stateView);
    }

    static ObservableSource applyState(StateView stateView, Observable source) {
        // Only onNext shows content, so a source that completes without emitting stays in state
        // -1. Every target state needs a registered page, or setState throws.
        return source.doOnNext(StateViewSuccessConsumer.create(stateView))
                .doOnError(StateViewErrorConsumer.create(stateView))
                .doOnSubscribe(StateViewLoadingConsumer.create(stateView));
    }

    static void showContent(StateView stateView, Object o) throws Exception  {
        stateView.setState(-2);
    }

    // 无网络或IO异常（JSON编码异常除外）显示无网络页，其余显示错误页
    static void showErrorState(StateView stateView, Throwable t) throws Exception  {
        // For example, a SocketTimeoutException is an IOException and gives -5, while Moshi's
        // JsonEncodingException, though also an IOException, gives -4.
        if (t instanceof NoNetException || (t instanceof IOException && !(t instanceof JsonEncodingException))) {
            stateView.setState(-5);
        } else {
            stateView.setState(-4);
        }
    }

    static void showLoading(StateView stateView, Disposable disposable) throws Exception {
        stateView.setState(-1);
    }

}
