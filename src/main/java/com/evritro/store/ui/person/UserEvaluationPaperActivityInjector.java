/*
 * The provider is held from construction and read once per injectMembers call, so each injection
 * takes a new value from it; create only wraps the constructor.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.EvaluationApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the single evaluationAPi field on UserEvaluationPaperActivity, which loadNoReplyCounts needs
 * before its first request.
 */
public final class UserEvaluationPaperActivityInjector implements MembersInjector<UserEvaluationPaperActivity> {
  private final Provider<EvaluationApi> evaluationApiProvider;

  public UserEvaluationPaperActivityInjector(Provider<EvaluationApi> evaluationApiProvider) {
    // Checked only when assertions are enabled.
    assert evaluationApiProvider != null;
    this.evaluationApiProvider = evaluationApiProvider;
  }

  public static MembersInjector<UserEvaluationPaperActivity> create(
      Provider<EvaluationApi> evaluationApiProvider) {
    return new UserEvaluationPaperActivityInjector(evaluationApiProvider);
  }

  @Override
  public void injectMembers(UserEvaluationPaperActivity instance) {
    // A null activity is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluationAPi = evaluationApiProvider.get();
  }
}
