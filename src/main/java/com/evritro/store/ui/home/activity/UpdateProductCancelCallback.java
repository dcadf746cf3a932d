/*
 * Bridges TwoTipsDialog's cancel event to UpdateProductActivity. Cancelling the delete prompt
 * calls `hideDeleteDialog` and nothing else.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

final class UpdateProductCancelCallback implements TwoTipsDialog.OnTwoTipsCancelListener {
  private final UpdateProductActivity activity;

  private UpdateProductCancelCallback(UpdateProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static TwoTipsDialog.OnTwoTipsCancelListener create(UpdateProductActivity activity) {
    return new UpdateProductCancelCallback(activity);
  }

  @Override
  public void onCancel() {
    activity.hideDeleteDialog();
  }
}
