/*
 * Puts dependencies into a StallQualificationActivity through Dagger's MembersInjector contract.
 * Each injectMembers call reads one value from each of two Providers and writes them into the
 * activity's navigator and stallApi fields. Both providers are checked non-null with assert, which
 * only fires when the JVM runs with assertions enabled.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.api3.StallApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallQualificationActivity_MembersInjector implements MembersInjector<StallQualificationActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<StallApi> stallApiProvider;

  public StallQualificationActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<StallApi> stallApiProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert stallApiProvider != null;
    this.stallApiProvider = stallApiProvider;
  }

  public static MembersInjector<StallQualificationActivity> create(Provider<Navigator> navigatorProvider, Provider<StallApi> stallApiProvider) {
    return new StallQualificationActivity_MembersInjector(navigatorProvider, stallApiProvider);
  }

  @Override
  public void injectMembers(StallQualificationActivity instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order, navigator first, so a provider that throws leaves stallApi
    // unset.
    instance.navigator = navigatorProvider.get();
    instance.stallApi = stallApiProvider.get();
  }
}
