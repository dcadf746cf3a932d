/*
 * Dagger members injector that hands a WithdrawalsStepActivity its withdrawal API and no
 * navigator, unlike the other injectors here. injectMembers delegates to injectActivity, which
 * throws on a null activity and otherwise reads the provider once per call.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.data.api2.WithdrawalApi;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 提现步骤注入对象
 */

public final class WithdrawalsStepMembersInjector implements MembersInjector<WithdrawalsStepActivity> {
  private final Provider<WithdrawalApi> withdrawalsApiProvider;

  public WithdrawalsStepMembersInjector(Provider<WithdrawalApi> withdrawalsApiProvider) {
    assert withdrawalsApiProvider != null;
    this.withdrawalsApiProvider = withdrawalsApiProvider;
  }

  public static MembersInjector<WithdrawalsStepActivity> create(Provider<WithdrawalApi> withdrawalsApiProvider) {
    return new WithdrawalsStepMembersInjector(withdrawalsApiProvider);
  }

  @Override
  public void injectMembers(WithdrawalsStepActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(WithdrawalsStepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A repeated injection overwrites any earlier value.
    instance.mWithdrawalsApi = withdrawalsApiProvider.get();
  }
}
