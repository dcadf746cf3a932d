/*
 * Binds ContactServiceActivity's two buttons by id: btn_find_psw calls doFindPSW and btn_other
 * calls doOtherReason, each through a debouncing listener. No fields are written on the activity.
 * unbind only detaches and clears the two listeners, and it throws if called again.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ContactServiceActivity_ViewBinding implements Unbinder{
    private ContactServiceActivity target;

    /**
     * Both views are kept only so unbind can remove the listeners set on them.
     */
    private View findPswView;
    private View otherView;

    @UiThread
    public ContactServiceActivity_ViewBinding(final ContactServiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_find_psw, "method 'doFindPSW'");
        findPswView = view;
        // Debouncing collapses a double tap into one call, so one tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doFindPSW();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_other, "method 'doOtherReason'");
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doOtherReason();
            }
        });
    }

    @Override @CallSuper public void unbind() {
        ContactServiceActivity target = this.target;
        // target is cleared on the first unbind, so any later call fails here before touching the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        findPswView.setOnClickListener(null);
        findPswView = null;
        otherView.setOnClickListener(null);
        otherView = null;
    }
}
