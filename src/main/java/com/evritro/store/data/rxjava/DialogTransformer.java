/*
 * compose()-ready wrapper returned by RxViewBinder.bindDialogCancelable. It stores the context and
 * cancel flag and defers to RxViewBinder.applyDialog, which builds a new LoadingDialog each time
 * apply runs.
 */
package com.evritro.store.data.rxjava;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class DialogTransformer implements ObservableTransformer {
    private final Context context;
    private final boolean cancelable;

    private DialogTransformer(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public static ObservableTransformer create(Context context, boolean cancelable) {
        return new DialogTransformer(context, cancelable);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return RxViewBinder.applyDialog(context, cancelable, upstream);
    }
}
