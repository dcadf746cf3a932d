package com.evritro.store.ui.start;

/**
 * Maps the CallDialog cancel click to dismissCallDialog on the held login activity.
 */
final class LoginFirstDialogListener implements com.evritro.store.ui.dialogs.CallDialog.OnCancelClickListener {
  private final LoginActivity activity;

  private LoginFirstDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static com.evritro.store.ui.dialogs.CallDialog.OnCancelClickListener create(LoginActivity activity) {
    return new LoginFirstDialogListener(activity);
  }

  @Override
  public void onCancelClick() {
    activity.dismissCallDialog();
  }
}
