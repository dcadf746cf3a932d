/*
 * ButterKnife binding for OrderFragment: the constructor looks up otis_layout in the inflated view
 * and stores it in otisLayout, and unbind clears it again.
 */
package com.evritro.store.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.OrderTypeItemSelectedLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.otisLayout = Utils.findRequiredViewAsType(source, R.id.otis_layout, "field 'otisLayout'", OrderTypeItemSelectedLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otisLayout = null;
  }
}
