package com.evritro.store.ui.person.complain;

import android.view.View;

/**
 * Forwards every click to the activity's onSubmitClick and keeps a strong reference to that
 * activity.
 */
final class ComplainActivityClickListener implements View.OnClickListener {
  private final ComplainActivity activity;

  private ComplainActivityClickListener(ComplainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ComplainActivity activity) {
    return new ComplainActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSubmitClick(view);
  }
}
