/*
 * Supplies NewPhoneFragment's PersonalAccountApi. The provider passed to the constructor or to
 * create is kept, and on each injectMembers call it is asked for a value that is written to
 * mAccountApi.
 */
package com.evritro.store.ui.person.fragment.account;

import com.evritro.store.data.api2.PersonalAccountApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewPhoneFragmentMembersInjector implements MembersInjector<NewPhoneFragment> {
  private final Provider<PersonalAccountApi> accountApiProvider;

  public NewPhoneFragmentMembersInjector(Provider<PersonalAccountApi> accountApiProvider) {
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<NewPhoneFragment> create(
      Provider<PersonalAccountApi> accountApiProvider) {
    return new NewPhoneFragmentMembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(NewPhoneFragment instance) {
    // A null fragment throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountApi = accountApiProvider.get();
  }
}
