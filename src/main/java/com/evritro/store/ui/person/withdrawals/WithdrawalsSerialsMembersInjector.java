/*
 * Dagger members injector that supplies WithdrawalsSerialsActivity with a navigator and a
 * withdrawal API. Its providers are taken in navigator-then-API order, the reverse of
 * WithdrawalsMembersInjector, and their distinct generic types keep callers from swapping them.
 * injectMembers delegates to injectActivity, which refuses a null activity and then reads the
 * navigator provider before the API provider.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 提现流水注入对象
 */

public final class WithdrawalsSerialsMembersInjector implements MembersInjector<WithdrawalsSerialsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<WithdrawalApi> withdrawalsApiProvider;

  public WithdrawalsSerialsMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<WithdrawalApi> withdrawalsApiProvider) {  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  
    assert withdrawalsApiProvider != null;
    this.withdrawalsApiProvider = withdrawalsApiProvider;
  }

  public static MembersInjector<WithdrawalsSerialsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<WithdrawalApi> withdrawalsApiProvider) {    return new WithdrawalsSerialsMembersInjector(navigatorProvider,withdrawalsApiProvider);
  }

  @Override
  public void injectMembers(WithdrawalsSerialsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(WithdrawalsSerialsActivity instance) {
    // The null check comes first, so neither provider is queried for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.mWithdrawalsApi = withdrawalsApiProvider.get();
  }
}
