/*
 * Static helpers that tie an Observable's lifecycle to a pull-to-refresh layout, a StateManager
 * state layout or a loading dialog. Each public bind method returns a small transformer for
 * compose(). That transformer calls back into a package-private apply method here, which attaches
 * side-effect operators. Those operators' callbacks in turn call the static handlers below. Items
 * and errors pass through unchanged; only view state changes.
 */
package com.evritro.store.data.rxjava;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.ui.dialogs.LoadingDialog;
import com.evritro.store.utils.Logger;
import com.evritro.store.widget.statelayout.StateManager;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class RxViewBinder {
    /**
     * 刷新视图
     */
    public static <T> ObservableTransformer<T, T> bindPtr(PtrFrameLayout layout) {
        return PtrTransformer.create(layout);
    }

    static ObservableSource applyPtr(PtrFrameLayout layout, Observable upstream) {
        return upstream.doOnComplete(RefreshCompleteAction.create(layout))
                .doOnError(RefreshErrorConsumer.create(layout));
    }

    static void stopRefresh(PtrFrameLayout layout) throws Exception {
        layout.refreshComplete();
    }

    static void onPtrError(PtrFrameLayout layout, Throwable e) throws Exception {
        layout.refreshComplete();
    }

    // 状态视图

    /**
     * 加载视图
     *
     * @param state 状态管理器
     */
    public static <T> ObservableTransformer<T, T> bindState(StateManager state) {
        return StateLayoutTransformer.create(state);
    }

    static ObservableSource applyState(StateManager state, Observable upstream) {
        // Loading shows when the subscription starts and an error view on failure. Content shows
        // on every emitted item, so a stream that emits three items calls showContent three times.
        return upstream.doOnNext(StateLayoutNextConsumer.create(state))
                .doOnError(StateLayoutErrorConsumer.create(state))
                .doOnSubscribe(StateLayoutDisposableConsumer.create(state));
    }

    static void showState(StateManager state, Object resp) throws Exception {
        Logger.logWarning("bindState", "bindState: " + resp);
        state.showContent();
    }

    static void showStateError(StateManager state, Throwable throwable) throws Exception {
        if (isNetworkError(throwable)) {
            state.showEmpty();
        } else {
            state.showDefaultOffline();
        }
    }

    static void showLoading(StateManager state, Disposable d) throws Exception {
        state.showLoading();
    }

    public static boolean isNetworkError(Throwable throwable) {
        // && binds tighter than ||, so the code check applies only to ApiException. Any
        // ConnectException, SocketTimeoutException or UnknownHostException counts as a network
        // error whatever its message.
        return throwable instanceof ApiException && ((ApiException) throwable).getCode() == -9999998
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException;
    }

    // Loading对话框

    /**
     * 加载对话框
     *
     * @param context 上下文
     */
    public static <T> ObservableTransformer<T, T> bindDialog(Context context) {
        return bindDialogCancelable(context, true);
    }

    public static <T> ObservableTransformer<T, T> bindDialogCancelable(Context context, boolean canCancel) {
        return DialogTransformer.create(context, canCancel);
    }

    static ObservableSource applyDialog(Context context, boolean cancelable, Observable upstream) {
        // Created once per apply call, that is when compose() runs, so every subscription to the
        // resulting Observable shares this one dialog.
        Dialog dialog = new LoadingDialog(context);
        dialog.setCancelable(cancelable);
        return upstream
                .doOnSubscribe(DialogShowConsumer.create(context, dialog))
                .doFinally(DialogDismissAction.create(dialog));
    }

    static void showDialog(Context context, Dialog dialog, Disposable d) throws Exception {
        // The dialog is shown only when the context is an Activity that is not finishing. The
        // cancel listener built from the subscription's Disposable is installed in every case.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
        dialog.setOnCancelListener(DisposeOnCancelListener.create(d));
    }

    static void cancelOnDismiss(Disposable d, DialogInterface dialogInterface) {
        d.dispose();
    }
}
