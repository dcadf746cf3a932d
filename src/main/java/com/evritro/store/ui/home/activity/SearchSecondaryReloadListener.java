package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.dialogs.TwoTipsDialog;

/**
 * Forwards cancel to the SearchActivity$2 instance it holds, not to the activity itself.
 */
final class SearchSecondaryReloadListener implements TwoTipsDialog.OnTwoTipsCancelListener {
  private final SearchActivity$2 listener;

  private SearchSecondaryReloadListener(SearchActivity$2 listener) {
    this.listener = listener;
  }

  public static TwoTipsDialog.OnTwoTipsCancelListener create(SearchActivity$2 listener) {
    return new SearchSecondaryReloadListener(listener);
  }

  @Override public void onCancel() {
    listener.dismissRemoveDialog();
  }
}
