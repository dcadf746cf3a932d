/*
 * Injects a StallEnterActivity's navigator and login API from its two providers, reading each with
 * get() on every injectMembers call.
 */
package com.evritro.store.ui.start;

import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.data.api4.LoginApi;

public final class StallEnterMembersInjector implements dagger.MembersInjector<StallEnterActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  private final javax.inject.Provider<LoginApi> loginApiProvider;

  public StallEnterMembersInjector(javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<LoginApi> loginApiProvider) {
    // These asserts run only when assertions are enabled, so a null provider may instead surface
    // as a NullPointerException at injection time.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
  }

  public static dagger.MembersInjector<StallEnterActivity> create(javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<LoginApi> loginApiProvider) {
      return new StallEnterMembersInjector(navigatorProvider, loginApiProvider);
  }

  @Override
  public void injectMembers(StallEnterActivity instance) {
    // The target is checked before any field is written, so a null target leaves nothing partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.mLoginApi = loginApiProvider.get();
  }
}
