/*
 * Page source for PageLoader that hands the start and realPageSize values unchanged to
 * PreOrderSubFragment.requestOrders and returns that fragment's Observable as the page result.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.rxjava.PageLoader;

import io.reactivex.Observable;

final class PreOrderLoader implements PageLoader.PageRequest {
  private final PreOrderSubFragment fragment;

  private PreOrderLoader(PreOrderSubFragment fragment) {
    this.fragment = fragment;
  }

  public static PageLoader.PageRequest create(PreOrderSubFragment fragment) {
    return new PreOrderLoader(fragment);
  }

  @Override
  public Observable requestPage(int start, int realPageSize) {
    return fragment.requestOrders(start, realPageSize);
  }
}
