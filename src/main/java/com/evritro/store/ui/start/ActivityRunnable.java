package com.evritro.store.ui.start;

/**
 * Wraps dismissLoading as an RxJava Action, so each run calls it on the held activity.
 */
final class ActivityRunnable implements io.reactivex.functions.Action {
  private final FillSellerInfoActivity activity;

  private ActivityRunnable(FillSellerInfoActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Action create(FillSellerInfoActivity activity) {
    return new ActivityRunnable(activity);
  }

  @Override
  public void run() throws Exception {
    activity.dismissLoading();
  }
}
