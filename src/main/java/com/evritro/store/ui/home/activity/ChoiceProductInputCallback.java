/*
 * Bridges RecommendPriceDialog's confirm event to ChoiceProductActivity. The price string the
 * dialog reports is handed unchanged to `submitPrice`.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.RecommendPriceDialog;

final class ChoiceProductInputCallback implements RecommendPriceDialog.OnRecommendYesListener {
  private final ChoiceProductActivity activity;

  private ChoiceProductInputCallback(ChoiceProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory, one per activity passed
   * in.
   */
  public static RecommendPriceDialog.OnRecommendYesListener create(
      ChoiceProductActivity activity) {
    return new ChoiceProductInputCallback(activity);
  }

  @Override
  public void onYes(String price) {
    activity.submitPrice(price);
  }
}
