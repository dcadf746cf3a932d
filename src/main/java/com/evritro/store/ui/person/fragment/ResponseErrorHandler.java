/*
 * Stateless ResponseCallback that hands each result it receives to
 * UserEvalFragment.handleResultError. getInstance returns the single instance, which is built when
 * the class loads.
 */
package com.evritro.store.ui.person.fragment;

import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.model.ResponseParser;

final class ResponseErrorHandler implements ResponseCallback {
  private static final ResponseErrorHandler INSTANCE = new ResponseErrorHandler();

  private ResponseErrorHandler() {
    // Singleton class.
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(ResponseParser result) {
    UserEvalFragment.handleResultError(result);
  }
}
