/*
 * Consumer used as doOnSubscribe in AddProductHelper's save chain. It casts the incoming value to
 * Disposable and calls AddProductHelper.showUploadProgress, which opens the stored loading dialog.
 */
package com.evritro.store.ui.home.presenter;

import com.evritro.store.ui.dialogs.LoadingDialog2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class UploadProgressShowConsumer implements Consumer {
  private final LoadingDialog2 dialog;

  private UploadProgressShowConsumer(LoadingDialog2 dialog) {
    this.dialog = dialog;
  }

  public static Consumer create(LoadingDialog2 dialog) {
    return new UploadProgressShowConsumer(dialog);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    AddProductHelper.showUploadProgress(dialog, (Disposable) disposable);
  }
}
