/*
 * Action used as doFinally in AddProductHelper's save chain. When run, it closes the stored
 * loading dialog through AddProductHelper.dismissUploadProgress.
 */
package com.evritro.store.ui.home.presenter;

import com.evritro.store.ui.dialogs.LoadingDialog2;

import io.reactivex.functions.Action;

final class UploadProgressDismissAction implements Action {
  private final LoadingDialog2 dialog;

  private UploadProgressDismissAction(LoadingDialog2 dialog) {
    this.dialog = dialog;
  }

  public static Action create(LoadingDialog2 dialog) {
    return new UploadProgressDismissAction(dialog);
  }

  @Override
  public void run() throws Exception {
    AddProductHelper.dismissUploadProgress(dialog);
  }
}
