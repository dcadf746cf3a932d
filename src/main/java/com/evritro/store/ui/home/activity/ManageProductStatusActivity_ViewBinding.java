/*
 * Binds the grid, refresh frame and state layout into ManageProductStatusActivity, and attaches
 * debouncing click listeners from four button ids to its click methods. The four clickable views
 * are held here only so unbind can remove their listeners; the activity itself has no fields for
 * them. A missing id or a view of the wrong type fails during construction. A second unbind throws
 * IllegalStateException, because the first one clears target.
 */
package com.evritro.store.ui.home.activity;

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

public class ManageProductStatusActivity_ViewBinding implements Unbinder {
    private ManageProductStatusActivity target;

    private View saleView;
    private View soldView;
    private View notSaleView;
    private View cloneView;

    @UiThread
    public ManageProductStatusActivity_ViewBinding(ManageProductStatusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step. It fails with the field name if
        // the id is absent or the view has another type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);

        // These ids are bound only for clicks, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_sale, "method 'onMTvSaleClicked'");
        saleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMTvSaleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sold, "method 'onMTvSoldClicked'");
        soldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMTvSoldClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_sale, "method 'onMTvNotSaleClicked'");
        notSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMTvNotSaleClicked();
            }
        });
        // tv_clone calls onMTvCloneClicked, which only finishes the activity.
        view = Utils.findRequiredView(source, R.id.tv_clone, "method 'onMTvCloneClicked'");
        cloneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMTvCloneClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ManageProductStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind fails the null check
        // above.
        this.target = null;

        target.mRv = null;
        target.mPtrFrame = null;
        target.mStateLayout = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the activity.
        saleView.setOnClickListener(null);
        saleView = null;
        soldView.setOnClickListener(null);
        soldView = null;
        notSaleView.setOnClickListener(null);
        notSaleView = null;
        cloneView.setOnClickListener(null);
        cloneView = null;
    }
}
