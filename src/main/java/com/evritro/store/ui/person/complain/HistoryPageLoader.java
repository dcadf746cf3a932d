/*
 * Adapts CompalinHistoryActivity.fetchComplaints to PageLoader.PageRequest. create ties an
 * instance to one activity, and each requestPage call passes both page arguments, in order, to
 * that method and returns its Observable unchanged.
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.data.rxjava.PageLoader;

final class HistoryPageLoader implements PageLoader.PageRequest {
  private final CompalinHistoryActivity activity;
  
  private HistoryPageLoader(CompalinHistoryActivity activity) {
    this.activity = activity;
  }
  
  public static PageLoader.PageRequest create(CompalinHistoryActivity activity) {
    return new HistoryPageLoader(activity);
  }
  
  @Override
  public io.reactivex.Observable requestPage(int p0, int p1) {
    return activity.fetchComplaints(p0, p1);
  }
}
