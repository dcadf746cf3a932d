package com.evritro.store.ui.person.withdrawals;

import io.reactivex.functions.Consumer;

/**
 * 将Disposable交给CertificateTongCodeActivity处理
 */

final class CertificateTongCodeSubscribeConsumer implements Consumer {
    private final CertificateTongCodeActivity activity;

    private CertificateTongCodeSubscribeConsumer(CertificateTongCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new instance on every call.
     */
    public static Consumer create(CertificateTongCodeActivity activity) {
        return new CertificateTongCodeSubscribeConsumer(activity);
    }

    @Override
    public void accept(Object value) {
        // A value of any type other than io.reactivex.disposables.Disposable throws ClassCastException
        // before the activity is reached.
        activity.onCodeRequested((io.reactivex.disposables.Disposable) value);
    }
}
