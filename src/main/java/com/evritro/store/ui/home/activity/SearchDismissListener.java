/*
 * On UpdatePriceDialog cancel, passes that dialog to the static SearchActivity.dismissMenuDialog;
 * no activity reference is held, only the dialog.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.UpdatePriceDialog;

final class SearchDismissListener implements UpdatePriceDialog.OnUpdatePriceCancelListener {
  private final UpdatePriceDialog dialog;

  private SearchDismissListener(UpdatePriceDialog dialog) {
    this.dialog = dialog;
  }

  public static UpdatePriceDialog.OnUpdatePriceCancelListener create(UpdatePriceDialog dialog) {
    return new SearchDismissListener(dialog);
  }

  @Override public void onCancel() {
    SearchActivity.dismissMenuDialog(dialog);
  }
}
