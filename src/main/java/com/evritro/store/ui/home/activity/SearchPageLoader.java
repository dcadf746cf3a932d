/*
 * Lets PageLoader fetch search results page by page by delegating each request, with its index and
 * page size unchanged, to SearchActivity.fetchPage.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.data.rxjava.PageLoader;

import io.reactivex.Observable;

final class SearchPageLoader implements PageLoader.PageRequest {
  private final SearchActivity activity;

  private SearchPageLoader(SearchActivity activity) {
    this.activity = activity;
  }

  public static PageLoader.PageRequest create(SearchActivity activity) {
    return new SearchPageLoader(activity);
  }

  @Override public Observable requestPage(int index, int pageSize) {
    return activity.fetchPage(index, pageSize);
  }
}
