/*
 * Binds WithdrawalsSuccessActivity's confirm view and connects the confirm and save views to its
 * two click handlers. Both views are kept so unbind can remove their listeners, and it clears the
 * target, the field and the kept views. unbind can run only once.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.evritro.store.R;

public class WithdrawalsSuccessActivity_ViewBinding implements Unbinder {
    private WithdrawalsSuccessActivity target;

    /**
     * The views are held so their listeners can be removed in unbind, because only the confirm
     * view is also stored on the activity.
     */
    private View confirmView;
    private View saveView;

    @UiThread
    public WithdrawalsSuccessActivity_ViewBinding(WithdrawalsSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_confirm is absent. castView then checks that it is a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        confirmView = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks, then calls
        // doClick, which goes to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // tv_save gets only a click handler, with no field, and it leads to onSuccessClicked,
        // which finishes the activity.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSuccessClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSuccessClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalsSuccessActivity target = this.target;
        if (target == null) {
            // A repeated unbind throws, because the target was cleared by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTvConfirm = null;

            // Listeners are removed before the references are dropped, so the views stop calling
            // into the activity.
            confirmView.setOnClickListener(null);
            confirmView = null;
            saveView.setOnClickListener(null);
            saveView = null;
        }
    }
}
