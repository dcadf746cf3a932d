/*
 * Adapts LoginActivity.onSmsRequested to an RxJava Consumer by casting each accepted value to
 * Disposable, so a value of another type throws ClassCastException.
 */
package com.evritro.store.ui.start;

final class LoginDisposableConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginDisposableConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginDisposableConsumer(activity);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    activity.onSmsRequested((io.reactivex.disposables.Disposable) disposable);
  }
}
