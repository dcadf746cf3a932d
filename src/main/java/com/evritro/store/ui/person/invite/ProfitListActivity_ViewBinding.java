/*
 * Binds ProfitListActivity's list, pull-to-refresh container and state layout by id, failing with
 * an exception that names the field if any is missing, and nulls them on unbind.
 */
package com.evritro.store.ui.person.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ProfitListActivity_ViewBinding implements Unbinder {
    private ProfitListActivity target;

    @UiThread
    public ProfitListActivity_ViewBinding(ProfitListActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitListActivity target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.ptrFrameLayout = null;
        target.mStateLayout = null;
    }
}
