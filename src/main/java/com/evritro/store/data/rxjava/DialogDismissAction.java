/*
 * Dismisses one fixed dialog; RxViewBinder.applyDialog attaches it with doFinally so the loading
 * dialog closes on completion, error or disposal.
 */
package com.evritro.store.data.rxjava;

import android.app.Dialog;

import io.reactivex.functions.Action;

final class DialogDismissAction implements Action {
    private final Dialog dialog;

    private DialogDismissAction(Dialog dialog) {
        this.dialog = dialog;
    }

    public static Action create(Dialog dialog) {
        return new DialogDismissAction(dialog);
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
