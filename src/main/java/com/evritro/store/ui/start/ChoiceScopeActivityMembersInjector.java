/*
 * Puts a SellerJoinApi from a Provider into the mInfoApi field of a ChoiceScopeActivity.
 * injectMembers must run on a non-null activity before that field is read.
 */
package com.evritro.store.ui.start;

import com.evritro.store.data.api4.SellerJoinApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceScopeActivityMembersInjector implements MembersInjector<ChoiceScopeActivity> {
  private final Provider<SellerJoinApi> infoApiProvider;

  public ChoiceScopeActivityMembersInjector(Provider<SellerJoinApi> infoApiProvider) {
    // This assert runs only when the JVM has assertions enabled, so otherwise a null provider goes
    // unnoticed until get().
    assert infoApiProvider != null;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<ChoiceScopeActivity> create(
      Provider<SellerJoinApi> infoApiProvider) {
    return new ChoiceScopeActivityMembersInjector(infoApiProvider);
  }

  @Override
  public void injectMembers(ChoiceScopeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoApi = infoApiProvider.get();
  }
}
