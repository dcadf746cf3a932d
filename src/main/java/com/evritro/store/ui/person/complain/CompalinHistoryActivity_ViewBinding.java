/*
 * ButterKnife Unbinder for CompalinHistoryActivity. The constructor looks up the state layout, the
 * recycler view and the pull-to-refresh frame in the source view and assigns them to the
 * activity's fields. A lookup fails if an id is missing or its view has another type. unbind
 * clears the same three fields.
 */
package com.evritro.store.ui.person.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CompalinHistoryActivity_ViewBinding implements Unbinder {
    private CompalinHistoryActivity target;

    @UiThread
    public CompalinHistoryActivity_ViewBinding(CompalinHistoryActivity target, View source) {
        this.target = target;

        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompalinHistoryActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws; unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateLayout = null;
        target.mRv = null;
        target.mPtrFrame = null;
    }
}
