/*
 * Bridges TwoTipsDialog's confirm event to UpdateProductActivity. Pressing yes calls
 * `getPictureUrls` with no arguments.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

final class UpdateProductConfirmCallback implements TwoTipsDialog.OnTwoTipsYesListener {
  private final UpdateProductActivity activity;

  private UpdateProductConfirmCallback(UpdateProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static TwoTipsDialog.OnTwoTipsYesListener create(UpdateProductActivity activity) {
    return new UpdateProductConfirmCallback(activity);
  }

  @Override
  public void onYes() {
    activity.getPictureUrls();
  }
}
