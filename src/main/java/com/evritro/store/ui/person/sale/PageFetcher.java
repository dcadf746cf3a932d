/*
 * Adapts a SaleDataFragment to PageLoader's page source, so each page request PageLoader makes is
 * answered by the fragment's requestPage with the same index and size.
 */
package com.evritro.store.ui.person.sale;

import io.reactivex.Observable;

import com.evritro.store.data.rxjava.PageLoader;

final class PageFetcher implements PageLoader.PageRequest {
  private final SaleDataFragment fragment;

  private PageFetcher(SaleDataFragment fragment) {
    this.fragment = fragment;
  }

  public static PageLoader.PageRequest create(SaleDataFragment fragment) {
    return new PageFetcher(fragment);
  }

  @Override
  public Observable requestPage(int pageIndex, int pageSize) {
    return fragment.requestPage(pageIndex, pageSize);
  }
}
