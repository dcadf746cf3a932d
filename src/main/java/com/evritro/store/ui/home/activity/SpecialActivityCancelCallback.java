/*
 * Bridges RecommendPriceDialog's cancel event to SpecialActivity. Cancelling calls
 * `hidePriceDialog` and does nothing more.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.RecommendPriceDialog;

final class SpecialActivityCancelCallback implements RecommendPriceDialog.OnRecommendCancelListener {
  private final SpecialActivity activity;

  private SpecialActivityCancelCallback(SpecialActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory, bound to the activity
   * passed in.
   */
  public static RecommendPriceDialog.OnRecommendCancelListener create(SpecialActivity activity) {
    return new SpecialActivityCancelCallback(activity);
  }

  @Override
  public void onCancel() {
    activity.hidePriceDialog();
  }
}
