/*
 * Page source for PageLoader that forwards the start and realPageSize values unchanged to
 * OrderSenderFragment2.requestOrderList and returns the fragment's Observable as the page.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.rxjava.PageLoader;

import io.reactivex.Observable;

final class StockLoader implements PageLoader.PageRequest {
  private final OrderSenderFragment2 fragment;

  private StockLoader(OrderSenderFragment2 fragment) {
    this.fragment = fragment;
  }

  public static PageLoader.PageRequest create(OrderSenderFragment2 fragment) {
    return new StockLoader(fragment);
  }

  @Override
  public Observable requestPage(int start, int realPageSize) {
    return fragment.requestOrderList(start, realPageSize);
  }
}
