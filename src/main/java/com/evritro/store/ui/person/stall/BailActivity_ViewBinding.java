/*
 * Binds BailActivity's three layout views for ButterKnife. The constructor looks up the state
 * layout, the RecyclerView and the pull-to-refresh frame in the source view and assigns them to
 * the activity's fields; unbind clears those fields again.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BailActivity_ViewBinding implements Unbinder {
    private BailActivity target;

    @UiThread
    public BailActivity_ViewBinding(BailActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type throws at bind time
        // instead of leaving a null field.
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateLayout = null;
        target.mRv = null;
        target.mPtrFrame = null;
    }
}
