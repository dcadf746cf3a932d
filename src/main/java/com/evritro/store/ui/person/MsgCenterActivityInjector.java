/*
 * Supplies a MsgCenterActivity with its navigator from a single provider; create wraps the
 * constructor, and injectMembers reads the provider once per call.
 */
package com.evritro.store.ui.person;

import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MsgCenterActivityInjector implements MembersInjector<MsgCenterActivity> {
  private final Provider<Navigator> navigatorProvider;

  public MsgCenterActivityInjector(Provider<Navigator> navigatorProvider) {
    // Enforced only when assertions are enabled at runtime.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MsgCenterActivity> create(Provider<Navigator> navigatorProvider) {
    return new MsgCenterActivityInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MsgCenterActivity instance) {
    // A null activity stops here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
