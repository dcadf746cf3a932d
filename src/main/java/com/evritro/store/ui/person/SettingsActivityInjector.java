/*
 * Injects three fields of a SettingsActivity, mStallApi, navigator and accountApi, each from its
 * own provider stored at construction. create forwards its arguments to the constructor in the
 * same order. injectMembers fetches one value from each provider per call.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsActivityInjector implements MembersInjector<SettingsActivity> {
  private final Provider<StallApi> mStallApiProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PersonalAccountApi> accountApiProvider;

  public SettingsActivityInjector(
      Provider<StallApi> mStallApiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    // The three asserts check the providers only when assertions are turned on.
    assert mStallApiProvider != null;
    this.mStallApiProvider = mStallApiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<StallApi> mStallApiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    return new SettingsActivityInjector(mStallApiProvider, navigatorProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No assignment depends on another, but if a provider throws, injection stops partway and
    // later fields stay unset.
    instance.mStallApi = mStallApiProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.accountApi = accountApiProvider.get();
  }
}
