/*
 * Fills the two injected fields of a UserEvalFragment from Dagger providers. The constructor, or
 * the static create shortcut, keeps one provider per field, and injectMembers asks each provider
 * for a value and assigns it to the fragment.
 */
package com.evritro.store.ui.person.fragment;

import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.api2.EvaluationApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserEvalFragmentMembersInjector implements MembersInjector<UserEvalFragment> {
  private final Provider<EvaluationApi> evaluationApiProvider;

  private final Provider<OssUploader> ossServiceProvider;

  public UserEvalFragmentMembersInjector(
      Provider<EvaluationApi> evaluationApiProvider, Provider<OssUploader> ossServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as is and fails later at get().
    assert evaluationApiProvider != null;
    this.evaluationApiProvider = evaluationApiProvider;
    assert ossServiceProvider != null;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<UserEvalFragment> create(
      Provider<EvaluationApi> evaluationApiProvider, Provider<OssUploader> ossServiceProvider) {
    return new UserEvalFragmentMembersInjector(evaluationApiProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(UserEvalFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluationAPi = evaluationApiProvider.get();
    instance.mOssService = ossServiceProvider.get();
  }
}
