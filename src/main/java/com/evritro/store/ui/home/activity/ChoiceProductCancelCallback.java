/*
 * Bridges RecommendPriceDialog's cancel event to ChoiceProductActivity. Cancelling the dialog
 * calls `dismissPriceDialog`, and nothing else happens.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.RecommendPriceDialog;

final class ChoiceProductCancelCallback implements RecommendPriceDialog.OnRecommendCancelListener {
  private final ChoiceProductActivity activity;

  private ChoiceProductCancelCallback(ChoiceProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory, one per activity passed
   * in.
   */
  public static RecommendPriceDialog.OnRecommendCancelListener create(
      ChoiceProductActivity activity) {
    return new ChoiceProductCancelCallback(activity);
  }

  @Override
  public void onCancel() {
    activity.dismissPriceDialog();
  }
}
