/*
 * Dagger members injector that sets the navigator field of a WithdrawalsSuccessActivity. create
 * and the constructor only store the Navigator provider. injectMembers delegates to
 * injectActivity, which queries that provider once on every call.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 提现成功注入对象
 */

public final class WithdrawalsSuccessMembersInjector implements MembersInjector<WithdrawalsSuccessActivity> {
  private final Provider<Navigator> navigatorProvider;

  public WithdrawalsSuccessMembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WithdrawalsSuccessActivity> create(Provider<Navigator> navigatorProvider) {
    return new WithdrawalsSuccessMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(WithdrawalsSuccessActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(WithdrawalsSuccessActivity instance) {
    // A null activity throws here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
