/*
 * Puts a StallApi into a StallNoticeActivity's mStallApi field through Dagger's MembersInjector
 * contract. Each injectMembers call asks the supplied Provider for a value.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.api3.StallApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallNoticeActivity_MembersInjector implements MembersInjector<StallNoticeActivity> {
  private final Provider<StallApi> stallApiProvider;

  public StallNoticeActivity_MembersInjector(Provider<StallApi> stallApiProvider) {
    assert stallApiProvider != null;
    this.stallApiProvider = stallApiProvider;
  }

  public static MembersInjector<StallNoticeActivity> create(Provider<StallApi> stallApiProvider) {
    return new StallNoticeActivity_MembersInjector(stallApiProvider);
  }

  @Override
  public void injectMembers(StallNoticeActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStallApi = stallApiProvider.get();
  }
}
