/*
 * Connects OrderNewFragment2's three view fields to views found by id in the source view, and
 * clears them again on unbind. The target is held only until unbind; a second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;
import com.evritro.store.widget.stateview.StateView;

public class OrderNewFragment2_ViewBinding implements Unbinder {
  private OrderNewFragment2 target;

  @UiThread
  public OrderNewFragment2_ViewBinding(OrderNewFragment2 target, View source) {
    this.target = target;

    // ButterKnife's lookup fails with an error naming the given field if the id is absent or the
    // view has a different type.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", CCPtrFrameLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.rlView = null;
    target.ptrLayout = null;
    target.stateView = null;
  }
}
