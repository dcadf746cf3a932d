/*
 * Serves PageLoader page requests for SpecialActivity by calling its requestPage with the same
 * index and page size and returning that Observable.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.data.rxjava.PageLoader;

import io.reactivex.Observable;

final class SpecialPageLoader implements PageLoader.PageRequest {
  private final SpecialActivity activity;

  private SpecialPageLoader(SpecialActivity activity) {
    this.activity = activity;
  }

  public static PageLoader.PageRequest create(SpecialActivity activity) {
    return new SpecialPageLoader(activity);
  }

  @Override public Observable requestPage(int index, int pageSize) {
    return activity.requestPage(index, pageSize);
  }
}
