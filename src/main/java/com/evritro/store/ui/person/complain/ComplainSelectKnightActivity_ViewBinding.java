/*
 * Binds ComplainSelectKnightActivity's state layout, grid and pull-to-refresh fields, and routes
 * the cancel and confirm buttons to onViewClicked. The buttons have no fields on the activity, so
 * this class keeps them in cancelView and sureView in order to remove their listeners in unbind.
 */
package com.evritro.store.ui.person.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ComplainSelectKnightActivity_ViewBinding implements Unbinder {

    private ComplainSelectKnightActivity target;

    private View cancelView;
    private View sureView;

    @UiThread
    public ComplainSelectKnightActivity_ViewBinding(final ComplainSelectKnightActivity target, View source) {
        this.target = target;

        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);

        // Both buttons are required, so a layout missing either id fails here instead of at click
        // time.
        View view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override @CallSuper public void unbind() {
        ComplainSelectKnightActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateLayout = null;
        target.mRv = null;
        target.mPtrFrame = null;

        // A second unbind never reaches these lines, because it throws as soon as it finds target
        // already null.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
