/*
 * An RxJava Action that create binds to one ExamineActivity2; each run() call dismisses that
 * activity's dialog.
 */
package com.evritro.store.ui.start;

import io.reactivex.functions.Action;

final class ExamineActivity2FinishAction implements Action {
  private final ExamineActivity2 activity;

  private ExamineActivity2FinishAction(ExamineActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void run() throws Exception {
    activity.dismissDialog();
  }

  public static Action create(ExamineActivity2 activity) {
    return new ExamineActivity2FinishAction(activity);
  }
}
