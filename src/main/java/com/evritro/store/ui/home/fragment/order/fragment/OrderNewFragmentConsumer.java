/*
 * RxJava Consumer bound to one OrderNewFragment: it casts every received event to
 * RefreshOrderEvent and hands it to that fragment's onRefreshOrder, so it suits only streams of
 * that event type.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Consumer;

final class OrderNewFragmentConsumer implements Consumer {
  private final OrderNewFragment fragment;

  private OrderNewFragmentConsumer(OrderNewFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OrderNewFragment fragment) {
    return new OrderNewFragmentConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    this.fragment.onRefreshOrder((RefreshOrderEvent) event);
  }
}
