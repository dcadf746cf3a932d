/*
 * Lets a SettlementWaterActivity act as PageLoader's page source. Each requestPage call is
 * forwarded, with page number and size unchanged, to the activity's fetchSettlement, and that
 * Observable is returned.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.rxjava.PageLoader;

final class SettlementWaterCallback implements PageLoader.PageRequest {
  private final SettlementWaterActivity activity;

  private SettlementWaterCallback(SettlementWaterActivity activity) {
    this.activity = activity;
  }

  public static PageLoader.PageRequest create(SettlementWaterActivity activity) {
    return new SettlementWaterCallback(activity);
  }

  @Override
  public io.reactivex.Observable requestPage(int page, int pageSize) {
    return activity.fetchSettlement(page, pageSize);
  }
}
