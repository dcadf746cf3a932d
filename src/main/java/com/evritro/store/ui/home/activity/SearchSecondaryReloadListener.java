/*
 * Routes a TwoTipsDialog cancel to SearchActivity.dismissRemoveDialog.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * Forwards cancel to the SearchActivity it holds.
 */
final class SearchSecondaryReloadListener implements TwoTipsDialog.OnTwoTipsCancelListener {
  /**
   * The activity whose dismissRemoveDialog runs on cancel; nothing else is captured.
   */
  private final SearchActivity listener;

  private SearchSecondaryReloadListener(SearchActivity listener) {
    this.listener = listener;
  }

  public static TwoTipsDialog.OnTwoTipsCancelListener create(SearchActivity listener) {
    return new SearchSecondaryReloadListener(listener);
  }

  @Override public void onCancel() {
    listener.dismissRemoveDialog();
  }
}
