package com.evritro.store.ui.start;

/**
 * Forwards the BusinessTipsDialog confirm click to the held activity's dismissDialog and does nothing else.
 */
final class FillSellerDialogListener implements com.evritro.store.ui.dialogs.BusinessTipsDialog.OnConfirmListener {
  private final FillSellerInfoActivity activity;

  private FillSellerDialogListener(FillSellerInfoActivity activity) {
    this.activity = activity;
  }

  public static com.evritro.store.ui.dialogs.BusinessTipsDialog.OnConfirmListener create(FillSellerInfoActivity activity) {
    return new FillSellerDialogListener(activity);
  }

  @Override
  public void onConfirm() {
    activity.dismissDialog();
  }
}
