/*
 * Connects a TimeDialog to its inflated layout. The constructor looks up the two buttons and four
 * pickers in the given root view, stores them in the dialog's fields and routes both button clicks
 * to onViewClicked. unbind undoes this by clearing the fields and click listeners, and may run
 * only once per binding. TimeDialog gets one of these through ButterKnife.bind in onCreate.
 */
package com.evritro.store.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.evritro.store.R;

public class TimeDialog_ViewBinding implements Unbinder {
    private TimeDialog target;

    private View btnCancelView;
    private View btnConfirmView;

    @UiThread
    public TimeDialog_ViewBinding(final TimeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that names the field and method in this description
        // string when the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.npShour = Utils.findRequiredViewAsType(source, R.id.np_shour, "field 'npShour'", NumberPickerView.class);
        target.npSminute = Utils.findRequiredViewAsType(source, R.id.np_sminute, "field 'npSminute'", NumberPickerView.class);
        target.npEhour = Utils.findRequiredViewAsType(source, R.id.np_ehour, "field 'npEhour'", NumberPickerView.class);
        target.npEminute = Utils.findRequiredViewAsType(source, R.id.np_eminute, "field 'npEminute'", NumberPickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnConfirm = null;
        target.npShour = null;
        target.npSminute = null;
        target.npEhour = null;
        target.npEminute = null;

        // The listeners are detached so the views no longer hold a reference back to the dialog.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
