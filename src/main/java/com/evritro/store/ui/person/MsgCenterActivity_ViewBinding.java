/*
 * Binds MsgCenterActivity's state layout, RecyclerView and pull-to-refresh frame by id onto the
 * activity's fields; no click handlers are bound. unbind nulls the three fields and throws if
 * called a second time.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MsgCenterActivity_ViewBinding implements Unbinder{
    private MsgCenterActivity target;

    @UiThread
    public MsgCenterActivity_ViewBinding(MsgCenterActivity target, View source) {
        this.target = target;

        // Required lookups throw with the field name when the id is missing or has a different
        // class, so a layout change fails at bind time rather than on first use.
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    }

    @Override @CallSuper public void unbind() {
        MsgCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, which makes a repeated unbind throw on the check above.
        this.target = null;

        target.mStateLayout = null;
        target.mRv = null;
        target.mPtrFrame = null;
    }
}
