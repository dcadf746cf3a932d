package com.evritro.store.ui.start;

/**
 * Maps the CallDialog call click to dialPhone on the held login activity.
 */
final class LoginSecondDialogListener implements com.evritro.store.ui.dialogs.CallDialog.OnCallClickListener {
  private final LoginActivity activity;

  private LoginSecondDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static com.evritro.store.ui.dialogs.CallDialog.OnCallClickListener create(LoginActivity activity) {
    return new LoginSecondDialogListener(activity);
  }

  @Override
  public void onCallClick() {
    activity.dialPhone();
  }
}
