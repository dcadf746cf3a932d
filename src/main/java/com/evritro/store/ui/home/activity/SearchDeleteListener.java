/*
 * Binds a list position and a product to a TwoTipsDialog yes button and, on confirm, hands both to
 * SearchActivity.changeStatus.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.TwoTipsDialog;

final class SearchDeleteListener implements TwoTipsDialog.OnTwoTipsYesListener {
  private final SearchActivity activity;

  /**
   * Position and bean are captured when the dialog is built, so onYes acts on the row chosen then
   * rather than re-reading the list.
   */
  private final int position;

  private final ProductBean bean;

  private SearchDeleteListener(SearchActivity activity, int position, ProductBean bean) {
    this.activity = activity;
    this.position = position;
    this.bean = bean;
  }

  public static TwoTipsDialog.OnTwoTipsYesListener create(SearchActivity activity, int position,
      ProductBean bean) {
    return new SearchDeleteListener(activity, position, bean);
  }

  @Override public void onYes() {
    activity.changeStatus(position, bean);
  }
}
