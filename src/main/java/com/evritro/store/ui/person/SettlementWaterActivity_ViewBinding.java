/*
 * Binds SettlementWaterActivity's five view fields by id and routes clicks on tv_order_time to its
 * no-argument onViewClicked. unbind clears fields and listener once.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SettlementWaterActivity_ViewBinding implements Unbinder {
  private SettlementWaterActivity target;

  private View orderTimeView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here, with an error
   * naming the field or method.
   */
  @UiThread
  public SettlementWaterActivity_ViewBinding(final SettlementWaterActivity target, View source) {
    this.target = target;

    View view;
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
    // tv_order_time has no activity field; it is found only to attach the debounced listener and
    // is kept in orderTimeView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_order_time, "method 'onViewClicked'");
    orderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }
  @CallSuper
@Override
  public void unbind() {
    SettlementWaterActivity target = this.target;
    // A repeated unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateRange = null;
    target.tvIncome = null;
    target.mRv = null;
    target.mPtrFrame = null;
    target.mStateLayout = null;

    orderTimeView.setOnClickListener(null);
    orderTimeView = null;
  }
}
