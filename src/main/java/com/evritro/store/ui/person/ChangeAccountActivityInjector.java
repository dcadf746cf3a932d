/*
 * Sets navigator and accountApi on a ChangeAccountActivity, each taken from its own provider when
 * injectMembers runs. create only forwards to the constructor, which keeps both providers for the
 * injector's lifetime.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangeAccountActivityInjector implements MembersInjector<ChangeAccountActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PersonalAccountApi> accountApiProvider;

  public ChangeAccountActivityInjector(
      Provider<Navigator> navigatorProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    // Checked only with assertions enabled, so in normal runs a null provider surfaces as a
    // NullPointerException on the first injectMembers call.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ChangeAccountActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    return new ChangeAccountActivityInjector(navigatorProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(ChangeAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so injecting the same activity twice replaces both
    // fields.
    instance.navigator = navigatorProvider.get();
    instance.accountApi = accountApiProvider.get();
  }
}
