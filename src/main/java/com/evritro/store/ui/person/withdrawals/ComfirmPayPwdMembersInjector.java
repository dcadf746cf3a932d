/*
 * Dagger members injector that gives a ComfirmPayPwdActivity its navigator. injectMembers
 * delegates to injectActivity, which rejects a null activity and then asks the Navigator provider
 * for a value on every call.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 确认支付密码注入对象
 */

public final class ComfirmPayPwdMembersInjector implements MembersInjector<ComfirmPayPwdActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ComfirmPayPwdMembersInjector(Provider<Navigator> navigatorProvider) {
    // The assert states that the provider must be non-null, but it is evaluated only when
    // assertions are enabled.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ComfirmPayPwdActivity> create(Provider<Navigator> navigatorProvider) {
    return new ComfirmPayPwdMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ComfirmPayPwdActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ComfirmPayPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
