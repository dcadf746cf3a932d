/*
 * ButterKnife binding for the not-received dialog: it sets no fields, only click listeners that
 * forward both buttons to onViewClicked, which tells them apart by view id.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderToNotReceiveDialog_ViewBinding implements Unbinder {
  private OrderToNotReceiveDialog target;

  private View btKnownView;

  private View btForwordView;

  @UiThread
  public OrderToNotReceiveDialog_ViewBinding(final OrderToNotReceiveDialog target, View source) {
    this.target = target;

    View view;
    // View references are kept only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.bt_known, "method 'onViewClicked'");
    btKnownView = view;
    // The listener is debouncing, so a fast double tap on forward starts the settings screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forword, "method 'onViewClicked'");
    btForwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderToNotReceiveDialog target = this.target;
    // target is cleared first so a second unbind throws; the stored views are then released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btKnownView.setOnClickListener(null);
    btKnownView = null;
    btForwordView.setOnClickListener(null);
    btForwordView = null;
  }
}
