package com.evritro.store.ui.person;

import com.evritro.store.ui.dialogs.TipDialog;

/**
 * On a yes click, calls the static SettingsActivity.dismissDialog with the dialog captured at
 * creation.
 */
final class SettingsDialogCallback implements TipDialog.OnTipYesClickListener {
  private final TipDialog dialog;

  private SettingsDialogCallback(TipDialog dialog) {
    this.dialog = dialog;
  }

  public static TipDialog.OnTipYesClickListener create(TipDialog dialog) {
    return new SettingsDialogCallback(dialog);
  }

  @Override
  public void onYesClick() {
    SettingsActivity.dismissDialog(dialog);
  }
}
