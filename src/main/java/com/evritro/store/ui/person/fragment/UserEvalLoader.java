/*
 * Supplies PageLoader with pages of evaluations by passing each requestPage's start page and size
 * to UserEvalFragment.loadEvaluations and returning its Observable unchanged.
 */
package com.evritro.store.ui.person.fragment;

import com.evritro.store.data.rxjava.PageLoader;

final class UserEvalLoader implements PageLoader.PageRequest {
  private final UserEvalFragment fragment;

  private UserEvalLoader(UserEvalFragment fragment) {
    this.fragment = fragment;
  }

  public static PageLoader.PageRequest create(UserEvalFragment fragment) {
    return new UserEvalLoader(fragment);
  }

  @Override
  public io.reactivex.Observable requestPage(int startPage, int pageSize) {
    return fragment.loadEvaluations(startPage, pageSize);
  }
}
