/*
 * Dagger members injector for WithdrawalsActivity that fills two fields, the withdrawal API and
 * the navigator, from separate providers. create and the constructor only store the providers.
 * injectMembers goes through injectActivity, which checks the activity for null and then reads
 * each provider once, API first and navigator second.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * WithdrawalsActivity 提现注入对象
 */

public final class WithdrawalsMembersInjector implements MembersInjector<WithdrawalsActivity> {
  private final Provider<WithdrawalApi> withdrawalsApiProvider;

  private final Provider<Navigator> navigatorProvider;

  public WithdrawalsMembersInjector(
      Provider<WithdrawalApi> withdrawalsApiProvider,
      Provider<Navigator> navigatorProvider) {  
    assert withdrawalsApiProvider != null;
    this.withdrawalsApiProvider = withdrawalsApiProvider;  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WithdrawalsActivity> create(
      Provider<WithdrawalApi> withdrawalsApiProvider,
      Provider<Navigator> navigatorProvider) {    return new WithdrawalsMembersInjector(withdrawalsApiProvider,navigatorProvider);
  }

  @Override
  public void injectMembers(WithdrawalsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(WithdrawalsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both get calls run on every injection, so injecting the same activity twice replaces both
    // fields.
    instance.mWithdrawalsApi = withdrawalsApiProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
