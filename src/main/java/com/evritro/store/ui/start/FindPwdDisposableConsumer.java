/*
 * Adapts FindPwdActivity.onCodeSent to an RxJava Consumer by casting each received value to
 * Disposable, so a value of any other type throws ClassCastException.
 */
package com.evritro.store.ui.start;

final class FindPwdDisposableConsumer implements io.reactivex.functions.Consumer {
  private final FindPwdActivity activity;

  private FindPwdDisposableConsumer(FindPwdActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(FindPwdActivity activity) {
    return new FindPwdDisposableConsumer(activity);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    activity.onCodeSent((io.reactivex.disposables.Disposable) disposable);
  }
}
