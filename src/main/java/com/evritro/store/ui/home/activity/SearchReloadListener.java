/*
 * Forwards a TwoTipsDialog cancel to SearchActivity.dismissConfirmDialog, holding only the
 * activity reference.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

final class SearchReloadListener implements TwoTipsDialog.OnTwoTipsCancelListener {
  private final SearchActivity activity;

  private SearchReloadListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static TwoTipsDialog.OnTwoTipsCancelListener create(SearchActivity activity) {
    return new SearchReloadListener(activity);
  }

  @Override public void onCancel() {
    activity.dismissConfirmDialog();
  }
}
