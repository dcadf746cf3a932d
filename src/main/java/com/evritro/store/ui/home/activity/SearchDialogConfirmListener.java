/*
 * Connects UpdatePriceDialog's update-more action to SearchActivity.editAndDismiss, passing the
 * product and the dialog instance captured at creation.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.UpdatePriceDialog;

final class SearchDialogConfirmListener implements UpdatePriceDialog.OnUpdateMoreListener {
  private final SearchActivity activity;

  private final ProductBean bean;

  /**
   * Kept so the activity is handed the same dialog that raised the callback.
   */
  private final UpdatePriceDialog dialog;

  private SearchDialogConfirmListener(SearchActivity activity, ProductBean bean,
      UpdatePriceDialog dialog) {
    this.activity = activity;
    this.bean = bean;
    this.dialog = dialog;
  }

  public static UpdatePriceDialog.OnUpdateMoreListener create(SearchActivity activity,
      ProductBean bean, UpdatePriceDialog dialog) {
    return new SearchDialogConfirmListener(activity, bean, dialog);
  }

  @Override public void onUpdateMore() {
    activity.editAndDismiss(bean, dialog);
  }
}
