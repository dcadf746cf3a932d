/*
 * Adapts ManageProductStatusActivity to PageLoader.PageRequest, so each page the loader asks for
 * is fetched through the activity's requestProducts with the same index and page size.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.data.rxjava.PageLoader;

import io.reactivex.Observable;

final class ManageProductPageLoader implements PageLoader.PageRequest {
  private final ManageProductStatusActivity activity;

  private ManageProductPageLoader(ManageProductStatusActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one.
   */
  public static PageLoader.PageRequest create(ManageProductStatusActivity activity) {
    return new ManageProductPageLoader(activity);
  }

  @Override public Observable requestPage(int index,
      int pageSize) {
    return activity.requestProducts(index, pageSize);
  }
}
