/*
 * Maps a RecommendPriceDialog cancel onto SearchActivity.dismissProductDialog; it holds no
 * product, only the activity.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.RecommendPriceDialog;

final class SearchRefreshListener implements RecommendPriceDialog.OnRecommendCancelListener {
  private final SearchActivity activity;

  private SearchRefreshListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static RecommendPriceDialog.OnRecommendCancelListener create(SearchActivity activity) {
    return new SearchRefreshListener(activity);
  }

  @Override public void onCancel() {
    activity.dismissProductDialog();
  }
}
