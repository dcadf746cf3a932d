/*
 * Wires InviteShareActivity's views. The constructor looks up the two rebate text views and
 * attaches debounced click listeners to the rule icon and the three invite buttons. It keeps those
 * clickable views so unbind can detach their listeners. unbind clears the target's fields and the
 * listeners and may run only once.
 */
package com.evritro.store.ui.person.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class InviteShareActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind. unbind uses null here to detect a repeated call.
   */
  private InviteShareActivity target;

  private View ruleView;

  private View sellerButton;

  private View newCustomerButton;

  private View plusCustomerButton;

  @UiThread
  public InviteShareActivity_ViewBinding(final InviteShareActivity target, View source) {
    this.target = target;

    View view;
    target.customerRebate = Utils.findRequiredViewAsType(source, R.id.tv_customer_rebate, "field 'customerRebate'", TextView.class);
    target.sellerRebate = Utils.findRequiredViewAsType(source, R.id.tv_seller_rebate, "field 'sellerRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onMLlSuccessNumClicked'");
    ruleView = view;
    // DebouncingOnClickListener forwards clicks to doClick. The three invite buttons below all
    // call onViewClicked with the clicked view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlSuccessNumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_new_seller, "method 'onViewClicked'");
    sellerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_new_customer, "method 'onViewClicked'");
    newCustomerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_plus_customer, "method 'onViewClicked'");
    plusCustomerButton = view;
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
    InviteShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerRebate = null;
    target.sellerRebate = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the target activity, so a view would otherwise keep holding it.
    ruleView.setOnClickListener(null);
    ruleView = null;
    sellerButton.setOnClickListener(null);
    sellerButton = null;
    newCustomerButton.setOnClickListener(null);
    newCustomerButton = null;
    plusCustomerButton.setOnClickListener(null);
    plusCustomerButton = null;
  }
}
