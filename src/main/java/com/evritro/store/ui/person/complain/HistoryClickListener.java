/*
 * Wraps CompalinHistoryActivity.onBackTextClick as a View.OnClickListener: create returns an
 * instance tied to one activity, and each click forwards the clicked view to that method.
 */
package com.evritro.store.ui.person.complain;

import android.view.View;

final class HistoryClickListener implements View.OnClickListener {
  private final CompalinHistoryActivity activity;
  
  private HistoryClickListener(CompalinHistoryActivity activity) {
    this.activity = activity;
  }
  
  public static View.OnClickListener create(CompalinHistoryActivity activity) {
    return new HistoryClickListener(activity);
  }
  
  @Override
  public void onClick(android.view.View p0) {
    activity.onBackTextClick(p0);
  }
}
