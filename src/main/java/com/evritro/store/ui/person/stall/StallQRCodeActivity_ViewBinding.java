/*
 * Connects StallQRCodeActivity's drawee view and save button to their ids and sends debounced save
 * clicks to doSave; unbind clears both fields, detaches the listener and throws if called twice.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StallQRCodeActivity_ViewBinding implements Unbinder {
    private StallQRCodeActivity target;

    /**
     * Held apart from target.btnSave so the listener can still be removed after the target's
     * fields are nulled.
     */
    private View saveView;

    @UiThread
    public StallQRCodeActivity_ViewBinding(final StallQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.sdvQrcode = Utils.findRequiredViewAsType(source, R.id.sdv_qrcode, "field 'sdvQrcode'", SimpleDraweeView.class);
        // One lookup serves both the btnSave field and the click handler, so the description names
        // both for the missing-view error.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'doSave'");
        // castView checks that the found view is a Button and names the field if it is not.
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StallQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvQrcode = null;
        target.btnSave = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
