/*
 * Adapts a ProfitListActivity to the paging loader's PageRequest interface: every requestPage call
 * forwards the page number and size to the activity's getProfitList and returns that Observable
 * unchanged.
 */
package com.evritro.store.ui.person.invite;

import io.reactivex.Observable;

import com.evritro.store.data.rxjava.ProfitPageLoader.PageRequest;

final class ProfitListActivityLoader implements PageRequest {

  private final ProfitListActivity activity;

  private ProfitListActivityLoader(ProfitListActivity activity) {
    this.activity = activity;
  }

  public static PageRequest create(ProfitListActivity activity) {
    return new ProfitListActivityLoader(activity);
  }

  @Override
  public Observable requestPage(int page, int pageSize) {
    return activity.getProfitList(page, pageSize);
  }
}
