/*
 * ButterKnife binding for the reminder dialog. The constructor fills tvMuchOrders and btnReady on
 * the dialog and attaches a debouncing listener to the button that calls onViewClicked. unbind
 * clears the two fields and removes the listener.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderAdvanceToRemindDialog_ViewBinding implements Unbinder {
  private OrderAdvanceToRemindDialog target;

  private View viewBtnReady;

  @UiThread
  public OrderAdvanceToRemindDialog_ViewBinding(final OrderAdvanceToRemindDialog target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if tv_much_orders is missing from the layout or is not a TextView.
    target.tvMuchOrders = Utils.findRequiredViewAsType(source, R.id.tv_much_orders, "field 'tvMuchOrders'", TextView.class);
    // The button is both a field and a click target, so it is found once, then cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_ready, "field 'btnReady' and method 'onViewClicked'");
    target.btnReady = Utils.castView(view, R.id.btn_ready, "field 'btnReady'", TextView.class);
    viewBtnReady = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdvanceToRemindDialog target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from holding its views after unbind.
    target.tvMuchOrders = null;
    target.btnReady = null;

    viewBtnReady.setOnClickListener(null);
    viewBtnReady = null;
  }
}
