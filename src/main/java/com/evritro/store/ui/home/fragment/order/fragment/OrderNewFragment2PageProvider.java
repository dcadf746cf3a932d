/*
 * Lets a PageLoader ask an OrderNewFragment2 for pages: each requestPage call forwards the page
 * number and count unchanged to the fragment's fetchOrders and returns that Observable.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.rxjava.PageLoader;

final class OrderNewFragment2PageProvider implements PageLoader.PageRequest {
  private final OrderNewFragment2 fragment;

  private OrderNewFragment2PageProvider(OrderNewFragment2 fragment) {
    this.fragment = fragment;
  }

  public static PageLoader.PageRequest create(OrderNewFragment2 fragment) {
    return new OrderNewFragment2PageProvider(fragment);
  }

  @Override
  public io.reactivex.Observable requestPage(int requestPage, int count) {
    return this.fragment.fetchOrders(requestPage, count);
  }
}
