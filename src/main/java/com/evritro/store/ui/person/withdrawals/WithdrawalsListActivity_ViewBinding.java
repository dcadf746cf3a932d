/*
 * Connects WithdrawalsListActivity's four view fields to views found under a source view, and
 * disconnects them again. The constructor looks up and assigns every field at once. unbind clears
 * the stored target and all four fields, and it may run only once per binding.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WithdrawalsListActivity_ViewBinding implements Unbinder {
    private WithdrawalsListActivity target;

    @UiThread
    public WithdrawalsListActivity_ViewBinding(WithdrawalsListActivity target, View source) {
        this.target = target;

        // Each lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is absent
        // or the view has another type. The quoted field name is used in that error message.
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
        target.mTvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'mTvTitleTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, so it can be nulled on the binding and still be
        // used to clear its fields.
        WithdrawalsListActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mStateLayout = null;
            target.mRv = null;
            target.mPtrFrame = null;
            target.mTvTitleTips = null;
        }
    }
}
