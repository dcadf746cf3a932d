/*
 * Forwards stream errors from the order list request to the fragment's handleOrderError, casting
 * the untyped value to Throwable.
 */
package com.evritro.store.ui.home.fragment.order;

import io.reactivex.functions.Consumer;

final class OrderListErrorConsumer implements Consumer {
  private final OrderBaseFragment fragment;

  private OrderListErrorConsumer(OrderBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OrderBaseFragment fragment) {
    return new OrderListErrorConsumer(fragment);
  }

  @Override public void accept(Object onError) throws Exception {
    fragment.handleOrderError((Throwable) onError);
  }
}
