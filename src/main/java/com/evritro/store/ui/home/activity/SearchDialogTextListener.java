/*
 * Forwards the price string confirmed in a RecommendPriceDialog to SearchActivity.updatePrice
 * along with the product captured when the listener was made.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.RecommendPriceDialog;

final class SearchDialogTextListener implements RecommendPriceDialog.OnRecommendYesListener {
  private final SearchActivity activity;

  private final ProductBean bean;

  /**
   * Private, so create is the only entry point.
   */
  private SearchDialogTextListener(SearchActivity activity, ProductBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  public static RecommendPriceDialog.OnRecommendYesListener create(SearchActivity activity,
      ProductBean bean) {
    return new SearchDialogTextListener(activity, bean);
  }

  @Override public void onYes(String price) {
    activity.updatePrice(bean, price);
  }
}
