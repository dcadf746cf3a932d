/*
 * Takes the price the user confirms in an UpdatePriceDialog and passes it, with the captured
 * product and dialog, to SearchActivity.submitPriceAndDismiss.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.UpdatePriceDialog;

final class SearchDialogInputListener implements UpdatePriceDialog.OnUpdatePriceYesListener {
  private final SearchActivity activity;

  private final ProductBean bean;

  private final UpdatePriceDialog dialog;

  private SearchDialogInputListener(SearchActivity activity, ProductBean bean,
      UpdatePriceDialog dialog) {
    this.activity = activity;
    this.bean = bean;
    this.dialog = dialog;
  }

  public static UpdatePriceDialog.OnUpdatePriceYesListener create(SearchActivity activity,
      ProductBean bean, UpdatePriceDialog dialog) {
    return new SearchDialogInputListener(activity, bean, dialog);
  }

  /**
   * The price arrives as the raw String from the dialog; no parsing or checking happens here, so
   * any conversion rests with the activity.
   */
  @Override public void onYes(String price) {
    activity.submitPriceAndDismiss(bean, dialog, price);
  }
}
