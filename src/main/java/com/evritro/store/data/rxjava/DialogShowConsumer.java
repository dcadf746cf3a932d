/*
 * Subscribe-time callback built by RxViewBinder.applyDialog; it hands the upstream's Disposable,
 * with the stored context and dialog, to RxViewBinder.showDialog.
 */
package com.evritro.store.data.rxjava;

import android.app.Dialog;
import android.content.Context;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class DialogShowConsumer implements Consumer {
    private final Context context;
    private final Dialog dialog;

    private DialogShowConsumer(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public static Consumer create(Context context, Dialog dialog) {
        return new DialogShowConsumer(context, dialog);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because this consumer is attached with doOnSubscribe, whose value is the
        // Disposable.
        RxViewBinder.showDialog(context, dialog, ((Disposable) o));
    }
}
