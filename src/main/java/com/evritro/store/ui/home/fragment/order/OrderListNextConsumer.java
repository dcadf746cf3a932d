package com.evritro.store.ui.home.fragment.order;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.OrderListInfo;

import io.reactivex.a.e;

/**
 * Hands each order-list response to handleOrderData so load-more follows the page size. The value
 * is cast unchecked.
 */
final class OrderListNextConsumer implements e {
  private final OrderBaseFragment fragment;

  private OrderListNextConsumer(OrderBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(OrderBaseFragment fragment) {
    return new OrderListNextConsumer(fragment);
  }

  @Override
  public void a(Object responseParser) throws Exception {
    fragment.handleOrderData((ResponseParser<OrderListInfo>) responseParser);
  }
}
