/*
 * Binds UserEvalFragment's state layout, RecyclerView and pull-to-refresh frame with ButterKnife
 * and clears them again. The constructor throws through Utils.findRequiredViewAsType if a view is
 * missing or of another type; unbind nulls the fields and throws IllegalStateException on a second
 * call.
 */
package com.evritro.store.ui.person.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class UserEvalFragment_ViewBinding implements Unbinder {
  private UserEvalFragment target;

  @UiThread
  public UserEvalFragment_ViewBinding(UserEvalFragment target, View source) {
    this.target = target;

    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind call trips the check above.
    this.target = null;

    target.mStateLayout = null;
    target.mRv = null;
    target.mPtrFrame = null;
  }
}
