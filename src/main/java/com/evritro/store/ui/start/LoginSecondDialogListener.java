package com.evritro.store.ui.start;

/**
 * Maps the LoginTipsDialog confirm click to dialPhone on the held login activity.
 */
final class LoginSecondDialogListener implements com.evritro.store.ui.dialogs.LoginTipsDialog.OnConfirmListener {
  private final LoginActivity activity;

  private LoginSecondDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static com.evritro.store.ui.dialogs.LoginTipsDialog.OnConfirmListener create(LoginActivity activity) {
    return new LoginSecondDialogListener(activity);
  }

  @Override
  public void onConfirm() {
    activity.dialPhone();
  }
}
