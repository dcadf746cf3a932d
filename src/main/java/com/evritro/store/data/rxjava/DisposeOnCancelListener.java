/*
 * Turns a Disposable into a dialog cancel listener: when the dialog is cancelled, onCancel passes
 * the disposable and the dialog to RxViewBinder.cancelOnDismiss.
 */
package com.evritro.store.data.rxjava;

import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;

final class DisposeOnCancelListener implements DialogInterface.OnCancelListener {
    private final Disposable disposable;

    private DisposeOnCancelListener(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; it returns a new
     * instance on every call.
     */
    public static DialogInterface.OnCancelListener create(Disposable disposable) {
        return new DisposeOnCancelListener(disposable);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxViewBinder.cancelOnDismiss(disposable, dialog);
    }
}
