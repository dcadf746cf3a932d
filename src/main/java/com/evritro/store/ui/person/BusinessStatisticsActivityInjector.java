/*
 * Fills the navigator and settlementApi fields of a BusinessStatisticsActivity from two providers
 * given at construction. The static create factory only wraps the constructor. Each injectMembers
 * call pulls one value from each provider, so whether activities share instances depends on how
 * each provider is scoped.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.StatisticsApi;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BusinessStatisticsActivityInjector implements MembersInjector<BusinessStatisticsActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<StatisticsApi> settlementApiProvider;

  public BusinessStatisticsActivityInjector(
      Provider<Navigator> navigatorProvider,
      Provider<StatisticsApi> settlementApiProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // throws a NullPointerException later, inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert settlementApiProvider != null;
    this.settlementApiProvider = settlementApiProvider;
  }

  public static MembersInjector<BusinessStatisticsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<StatisticsApi> settlementApiProvider) {
    return new BusinessStatisticsActivityInjector(navigatorProvider, settlementApiProvider);
  }

  @Override
  public void injectMembers(BusinessStatisticsActivity instance) {
    // A null target is rejected with this message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.settlementApi = settlementApiProvider.get();
  }
}
