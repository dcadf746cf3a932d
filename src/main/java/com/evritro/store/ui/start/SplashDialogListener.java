/*
 * Handles the TipDialog yes click by passing the dialog this listener was built with to
 * SplashActivity.dismissErrorDialog, so the activity acts on that exact dialog instance.
 */
package com.evritro.store.ui.start;

import com.evritro.store.ui.dialogs.TipDialog;

final class SplashDialogListener implements TipDialog.OnTipYesClickListener {
  private final SplashActivity activity;

  private final TipDialog dialog;

  private SplashDialogListener(SplashActivity activity, TipDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static TipDialog.OnTipYesClickListener create(SplashActivity activity, TipDialog dialog) {
    return new SplashDialogListener(activity, dialog);
  }

  @Override
  public void onYesClick() {
    activity.dismissErrorDialog(dialog);
  }
}
