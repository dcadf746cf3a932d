/*
 * Confirmation listener for StockOutDialog that remembers the OrderSenderBean and list position it
 * was created for. When the dialog confirms, the selected stocks list is passed with that bean and
 * position to OrderSenderFragment2.stockOutItems.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.order.OrderSenderBean;
import com.evritro.store.ui.dialogs.order.StockOutDialog;

import java.util.List;

final class StockOutCallback implements StockOutDialog.OnConfirmListener {
  private final OrderSenderFragment2 fragment;

  private final OrderSenderBean bean;

  /**
   * Fixed when the listener is created and not re-checked against bean before being passed on.
   */
  private final int position;

  private StockOutCallback(OrderSenderFragment2 fragment, OrderSenderBean bean, int position) {
    this.fragment = fragment;
    this.bean = bean;
    this.position = position;
  }

  public static StockOutDialog.OnConfirmListener create(OrderSenderFragment2 fragment, OrderSenderBean bean,
      int position) {
    return new StockOutCallback(fragment, bean, position);
  }

  @Override
  public void onConfirm(List stocks) {
    fragment.stockOutItems(bean, position, stocks);
  }
}
