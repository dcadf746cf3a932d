/*
 * Ties one ProductBean to a TwoTipsDialog yes button so that confirming acts on exactly that
 * product.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * Confirming passes the product captured at creation to SearchActivity.recommendAndDismiss.
 */
final class SearchSecondaryDeleteListener implements TwoTipsDialog.OnTwoTipsYesListener {
  /**
   * Holds the SearchActivity that receives the call, not a separate listener object.
   */
  private final SearchActivity listener;

  private final ProductBean bean;

  /**
   * Private; create is the only way to build one.
   */
  private SearchSecondaryDeleteListener(SearchActivity listener, ProductBean bean) {
    this.listener = listener;
    this.bean = bean;
  }

  public static TwoTipsDialog.OnTwoTipsYesListener create(SearchActivity listener,
      ProductBean bean) {
    return new SearchSecondaryDeleteListener(listener, bean);
  }

  @Override public void onYes() {
    listener.recommendAndDismiss(bean);
  }
}
