package com.evritro.store.ui.start;

/**
 * Forwards the ConfirmDialog confirm click to the held activity's onConfirm and does nothing else.
 */
final class FillSellerDialogListener implements com.evritro.store.ui.dialogs.ConfirmDialog.OnConfirmListener {
  private final FillSellerInfoActivity activity;

  private FillSellerDialogListener(FillSellerInfoActivity activity) {
    this.activity = activity;
  }

  public static com.evritro.store.ui.dialogs.ConfirmDialog.OnConfirmListener create(FillSellerInfoActivity activity) {
    return new FillSellerDialogListener(activity);
  }

  @Override
  public void onConfirm() {
    activity.onConfirm();
  }
}
