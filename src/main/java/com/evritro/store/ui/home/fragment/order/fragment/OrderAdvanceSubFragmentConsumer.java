/*
 * Adapts one OrderAdvanceSubFragment to an RxJava Consumer: each accepted event is cast to
 * RefreshOrderEvent and passed to the fragment's onRefreshOrder, so the stream must carry only
 * that event type.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Consumer;

final class OrderAdvanceSubFragmentConsumer implements Consumer {
  private final OrderAdvanceSubFragment fragment;

  private OrderAdvanceSubFragmentConsumer(OrderAdvanceSubFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OrderAdvanceSubFragment fragment) {
    return new OrderAdvanceSubFragmentConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    this.fragment.onRefreshOrder((RefreshOrderEvent) event);
  }
}
