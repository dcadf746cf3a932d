/*
 * Fills the three injected fields of an OldPhoneFragment (navigator, loginApi and mAccountApi)
 * from providers held since construction. create is a static shortcut to the constructor, and
 * injectMembers asks each provider for a value in that order and assigns it to the matching field.
 */
package com.evritro.store.ui.person.fragment.account;

import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OldPhoneFragmentMembersInjector implements MembersInjector<OldPhoneFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<PersonalAccountApi> accountApiProvider;

  public OldPhoneFragmentMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    // Each assert checks its provider only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later at get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<OldPhoneFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<PersonalAccountApi> accountApiProvider) {
    return new OldPhoneFragmentMembersInjector(navigatorProvider, loginApiProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(OldPhoneFragment instance) {
    // A null fragment throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.loginApi = loginApiProvider.get();
    instance.mAccountApi = accountApiProvider.get();
  }
}
