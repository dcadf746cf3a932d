/*
 * Gives PageLoader its page source for GalleryActivity. Each `requestPage` passes the page number
 * and size straight to `fetchPictures` and returns its Observable unchanged.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.data.rxjava.PageLoader;

final class GalleryPageFactory implements PageLoader.PageRequest {
  private final GalleryActivity activity;

  private GalleryPageFactory(GalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static PageLoader.PageRequest create(GalleryActivity activity) {
    return new GalleryPageFactory(activity);
  }

  @Override
  public io.reactivex.Observable requestPage(int page, int pageSize) {
    return activity.fetchPictures(page, pageSize);
  }
}
