/*
 * Attaches the three views of OrderSenderFragment2 found under a source view to its fields and
 * clears them again on unbind. The constructor fails if an id is missing or has the wrong view
 * type; unbind works once, because a second call finds target null and throws
 * IllegalStateException.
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

public class OrderSenderFragment2_ViewBinding implements Unbinder {
  private OrderSenderFragment2 target;

  @UiThread
  public OrderSenderFragment2_ViewBinding(OrderSenderFragment2 target, View source) {
    this.target = target;

    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", CCPtrFrameLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSenderFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the fields are reset.
    this.target = null;

    target.rlView = null;
    target.ptrLayout = null;
    target.stateView = null;
  }
}
