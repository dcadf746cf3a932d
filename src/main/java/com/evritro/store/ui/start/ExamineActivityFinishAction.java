package com.evritro.store.ui.start;

import io.reactivex.functions.Action;

/**
 * An RxJava Action that create binds to one ExamineActivity; each run() call dismisses that
 * activity's dialog.
 */
final class ExamineActivityFinishAction implements Action {
  private final ExamineActivity activity;

  private ExamineActivityFinishAction(ExamineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() throws Exception {
    activity.dismissDialog();
  }

  public static Action create(ExamineActivity activity) {
    return new ExamineActivityFinishAction(activity);
  }
}
