/*
 * Dagger members injector that fills the evaluationAPi field of a ReplyEvalDialog from its
 * provider. create and the constructor both produce one.
 */
package com.evritro.store.ui.dialogs;

import com.evritro.store.data.api2.EvaluationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyEvalDialogInjector
    implements MembersInjector<ReplyEvalDialog> {
  private final Provider<EvaluationApi> provider;

  public ReplyEvalDialogInjector(Provider<EvaluationApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ReplyEvalDialog> create(Provider<EvaluationApi> provider) {
    return new ReplyEvalDialogInjector(provider);
  }

  @Override
  public void injectMembers(ReplyEvalDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether dialogs share one EvaluationApi
    // depends on how that provider is scoped.
    instance.evaluationAPi = provider.get();
  }
}
