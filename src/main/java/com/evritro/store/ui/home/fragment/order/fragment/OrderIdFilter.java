/*
 * RxJava mapping function tied to one OrderNewFragment2 and a timestamp fixed at creation. Each
 * emitted value is cast to Integer and passed with that timestamp to fetchPrintOrder, whose result
 * becomes the emitted item.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import io.reactivex.functions.Function;

final class OrderIdFilter implements Function {
  private final OrderNewFragment2 fragment;

  private final long timestamp;

  private OrderIdFilter(OrderNewFragment2 fragment, long timestamp) {
    this.fragment = fragment;
    this.timestamp = timestamp;
  }

  public static Function create(OrderNewFragment2 fragment, long timestamp) {
    return new OrderIdFilter(fragment, timestamp);
  }

  @Override
  public Object apply(Object state) throws Exception {
    // An item that is not an Integer throws ClassCastException here, which RxJava turns into an
    // error for the stream.
    return fragment.fetchPrintOrder(timestamp, ((Integer) state));
  }
}
