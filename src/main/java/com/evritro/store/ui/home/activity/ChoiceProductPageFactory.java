/*
 * Gives PageLoader its page source for ChoiceProductActivity. Each `requestPage` passes the page
 * number and page size straight to `fetchProducts` and returns that Observable untouched.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.data.rxjava.PageLoader;

final class ChoiceProductPageFactory implements PageLoader.PageRequest {
  private final ChoiceProductActivity activity;

  private ChoiceProductPageFactory(ChoiceProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only entry point.
   */
  public static PageLoader.PageRequest create(ChoiceProductActivity activity) {
    return new ChoiceProductPageFactory(activity);
  }

  @Override
  public io.reactivex.Observable requestPage(int page, int pageSize) {
    return activity.fetchProducts(page, pageSize);
  }
}
