/*
 * Forwards each order list response to the fragment's handleOrderData before the observer merges
 * it; the raw Consumer type makes the unchecked cast necessary.
 */
package com.evritro.store.ui.home.fragment.order;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.OrderListInfo;

import io.reactivex.functions.Consumer;

final class OrderListNextConsumer implements Consumer {
  private final OrderBaseFragment fragment;

  private OrderListNextConsumer(OrderBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OrderBaseFragment fragment) {
    return new OrderListNextConsumer(fragment);
  }

  @Override
  public void accept(Object responseParser) throws Exception {
    fragment.handleOrderData((ResponseParser<OrderListInfo>) responseParser);
  }
}
