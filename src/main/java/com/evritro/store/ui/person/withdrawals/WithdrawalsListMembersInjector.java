/*
 * Dagger members injector that sets the navigator field of a WithdrawalsListActivity. create and
 * the constructor only store the Navigator provider. injectMembers delegates to injectActivity,
 * which queries that provider once on every call.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 提现记录注入对象
 */

public final class WithdrawalsListMembersInjector implements MembersInjector<WithdrawalsListActivity> {
  private final Provider<Navigator> navigatorProvider;

  public WithdrawalsListMembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WithdrawalsListActivity> create(Provider<Navigator> navigatorProvider) {
    return new WithdrawalsListMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(WithdrawalsListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(WithdrawalsListActivity instance) {
    // A null activity throws here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
