/*
 * Assigns WithdrawalsSerialsActivity's list and refresh-layout fields from a source view, and
 * clears them on unbind. Lookups happen eagerly in the constructor, and unbind is valid only once.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WithdrawalsSerialsActivity_ViewBinding implements Unbinder {
  private WithdrawalsSerialsActivity target;

  @UiThread
  public WithdrawalsSerialsActivity_ViewBinding(WithdrawalsSerialsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not the expected type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after the binding drops it.
    WithdrawalsSerialsActivity target = this.target;
    if (target == null) {
      // Calling unbind again throws, because the target was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      target.mRv = null;
      target.mPtrFrame = null;
    }
  }
}
