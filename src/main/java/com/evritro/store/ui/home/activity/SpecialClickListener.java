/*
 * Sends every click on the View it is set on to SpecialActivity.onBackTextClick, passing the
 * clicked view through.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;

final class SpecialClickListener implements View.OnClickListener {
  private final SpecialActivity activity;

  private SpecialClickListener(SpecialActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SpecialActivity activity) {
    return new SpecialClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onBackTextClick(view);
  }
}
