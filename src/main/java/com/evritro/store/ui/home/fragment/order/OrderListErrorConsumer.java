package com.evritro.store.ui.home.fragment.order;

import io.reactivex.a.e;

/**
 * Forwards order-list request errors to handleOrderError; only load-more failures change the
 * adapter.
 */
final class OrderListErrorConsumer implements e {
  private final OrderBaseFragment fragment;

  private OrderListErrorConsumer(OrderBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(OrderBaseFragment fragment) {
    return new OrderListErrorConsumer(fragment);
  }

  @Override public void a(Object onError) throws Exception {
    fragment.handleOrderError((Throwable) onError);
  }
}
