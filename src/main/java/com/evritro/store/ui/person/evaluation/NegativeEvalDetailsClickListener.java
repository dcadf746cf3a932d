/*
 * Forwards each click, with its view, to the activity's onBackTextClick. The listener holds the
 * activity strongly while attached.
 */
package com.evritro.store.ui.person.evaluation;

import android.view.View;

final class NegativeEvalDetailsClickListener implements View.OnClickListener {
  private final NegativeEvalDetailsActivity activity;

  private NegativeEvalDetailsClickListener(NegativeEvalDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(NegativeEvalDetailsActivity activity) {
    return new NegativeEvalDetailsClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackTextClick(view);
  }
}
