package com.evritro.store.ui.start;

import com.evritro.store.data.api4.LoginApi;

/**
 * Sets a FindPwdActivity's login API field from its provider each time injectMembers runs.
 */
public final class FindPwdMembersInjector implements dagger.MembersInjector<FindPwdActivity> {
  private final javax.inject.Provider<LoginApi> loginApiProvider;

  public FindPwdMembersInjector(javax.inject.Provider<LoginApi> loginApiProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored.
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
  }

  public static dagger.MembersInjector<FindPwdActivity> create(javax.inject.Provider<LoginApi> loginApiProvider) {
      return new FindPwdMembersInjector(loginApiProvider);
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    // A null target fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginApi = loginApiProvider.get();
  }
}
