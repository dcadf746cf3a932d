/*
 * Dagger members injector for InviteWithdrawalsStepActivity that stores a WithdrawalApi provider
 * and, when injectMembers runs, sets the activity's mWithdrawalsApi field from a fresh provider
 * get.
 */
package com.evritro.store.ui.person.invite;

import com.evritro.store.data.api2.WithdrawalApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteWithdrawalsStepActivity_MembersInjector
    implements MembersInjector<InviteWithdrawalsStepActivity> {
  private final Provider<WithdrawalApi> withdrawalsApiProvider;

  public InviteWithdrawalsStepActivity_MembersInjector(
      Provider<WithdrawalApi> withdrawalsApiProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored and
    // the failure shows up later, when injectMembers calls get on it.
    assert withdrawalsApiProvider != null;
    this.withdrawalsApiProvider = withdrawalsApiProvider;
  }

  public static MembersInjector<InviteWithdrawalsStepActivity> create(
      Provider<WithdrawalApi> withdrawalsApiProvider) {
    return new InviteWithdrawalsStepActivity_MembersInjector(withdrawalsApiProvider);
  }

  @Override
  public void injectMembers(InviteWithdrawalsStepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWithdrawalsApi = withdrawalsApiProvider.get();
  }

}
