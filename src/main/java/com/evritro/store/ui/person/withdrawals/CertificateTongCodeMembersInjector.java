/*
 * Dagger members injector that sets the navigator field of a CertificateTongCodeActivity. It is
 * built by create or the constructor, then applied through injectMembers, which delegates to
 * injectActivity. The Navigator provider is queried only during injection, once per call.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * CertificateTongCodeActivity 注入对象
 */

public final class CertificateTongCodeMembersInjector implements MembersInjector<CertificateTongCodeActivity> {
  private final Provider<Navigator> navigatorProvider;

  public CertificateTongCodeMembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CertificateTongCodeActivity> create(Provider<Navigator> navigatorProvider) {
    return new CertificateTongCodeMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(CertificateTongCodeActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CertificateTongCodeActivity instance) {
    // A null activity throws here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
