/*
 * ButterKnife binding for BindPhoneSuccessDialog: it fills tvPhone, routes clicks on bt_sure to
 * onViewClicked, and unbind undoes both.
 */
package com.evritro.store.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class BindPhoneSuccessDialog_ViewBinding implements Unbinder {
    private BindPhoneSuccessDialog target;

    private View viewSure;

    @UiThread
    public BindPhoneSuccessDialog_ViewBinding(final BindPhoneSuccessDialog target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'tvPhone'", TextView.class);
        // The button is found as a plain View because only its click is used, and it is kept in
        // viewSure so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
        viewSure = view;
        // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so
        // a double tap does not post the number twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;

        // Removing the listener drops the button's reference to the old dialog.
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
