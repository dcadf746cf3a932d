/*
 * Adapts a ComplainSelectKnightActivity to PageLoader.PageRequest. Each page request forwards page
 * and pageSize to the activity's fetchKnights and returns that Observable unchanged.
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.data.rxjava.PageLoader;

final class ComplainSelectKnightActivity_Loader implements PageLoader.PageRequest {
  private final ComplainSelectKnightActivity activity;

  private ComplainSelectKnightActivity_Loader(ComplainSelectKnightActivity activity) {
    this.activity = activity;
  }

  public static PageLoader.PageRequest create(ComplainSelectKnightActivity activity) {
    return new ComplainSelectKnightActivity_Loader(activity);
  }

  @Override
  public io.reactivex.Observable requestPage(int page, int pageSize) {
    return activity.fetchKnights(page, pageSize);
  }
}
