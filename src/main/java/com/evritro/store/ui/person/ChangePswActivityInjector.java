/*
 * Injects navigator and accountApi into a ChangePswActivity from two providers held in final
 * fields. It matches ChangeAccountActivityInjector field for field and differs only in the target
 * type.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangePswActivityInjector implements MembersInjector<ChangePswActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PersonalAccountApi> accountApiProvider;

  public ChangePswActivityInjector(
      Provider<Navigator> navigatorProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    // These guards work only with assertions on; with them off, a null provider is stored and
    // fails at injection time.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ChangePswActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    return new ChangePswActivityInjector(navigatorProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(ChangePswActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two assignments are independent of each other, so their order carries no dependency.
    instance.navigator = navigatorProvider.get();
    instance.accountApi = accountApiProvider.get();
  }
}
