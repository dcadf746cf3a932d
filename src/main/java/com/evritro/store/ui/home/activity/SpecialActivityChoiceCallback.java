/*
 * Bridges TwoTipsDialog's cancel event to SpecialActivity. Cancelling the dialog calls
 * `hideRemoveDialog` and performs no other action.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

final class SpecialActivityChoiceCallback implements TwoTipsDialog.OnTwoTipsCancelListener {
  private final SpecialActivity activity;

  private SpecialActivityChoiceCallback(SpecialActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only entry point.
   */
  public static TwoTipsDialog.OnTwoTipsCancelListener create(SpecialActivity activity) {
    return new SpecialActivityChoiceCallback(activity);
  }

  @Override
  public void onCancel() {
    activity.hideRemoveDialog();
  }
}
