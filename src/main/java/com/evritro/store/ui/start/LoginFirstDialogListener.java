package com.evritro.store.ui.start;

/**
 * Maps the LoginTipsDialog cancel click to dismissCallDialog on the held login activity.
 */
final class LoginFirstDialogListener implements com.evritro.store.ui.dialogs.LoginTipsDialog.OnCancelListener {
  private final LoginActivity activity;

  private LoginFirstDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static com.evritro.store.ui.dialogs.LoginTipsDialog.OnCancelListener create(LoginActivity activity) {
    return new LoginFirstDialogListener(activity);
  }

  @Override
  public void onCancel() {
    activity.dismissCallDialog();
  }
}
