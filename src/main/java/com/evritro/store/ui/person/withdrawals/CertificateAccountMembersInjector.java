/*
 * Dagger members injector that sets the navigator field of a CertificateAccountActivity. It is
 * built by create or the constructor, then applied through injectMembers, which delegates to
 * injectActivity. The Navigator provider is queried only during injection, once per call.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * CertificateAccountActivity 资质账号注入对象
 */

public final class CertificateAccountMembersInjector implements MembersInjector<CertificateAccountActivity> {
  private final Provider<Navigator> navigatorProvider;

  public CertificateAccountMembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CertificateAccountActivity> create(Provider<Navigator> navigatorProvider) {
    return new CertificateAccountMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(CertificateAccountActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CertificateAccountActivity instance) {
    // A null activity throws here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
