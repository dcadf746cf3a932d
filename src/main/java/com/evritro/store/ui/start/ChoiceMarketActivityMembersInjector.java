/*
 * Puts a SellerJoinApi from a Provider into the mInfoApi field of a ChoiceMarketActivity. create
 * wraps the provider, and injectMembers must run on a non-null activity before that field is read.
 */
package com.evritro.store.ui.start;

import com.evritro.store.data.api4.SellerJoinApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceMarketActivityMembersInjector implements MembersInjector<ChoiceMarketActivity> {
  private final Provider<SellerJoinApi> infoApiProvider;

  public ChoiceMarketActivityMembersInjector(Provider<SellerJoinApi> infoApiProvider) {
    assert infoApiProvider != null;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<ChoiceMarketActivity> create(
      Provider<SellerJoinApi> infoApiProvider) {
    return new ChoiceMarketActivityMembersInjector(infoApiProvider);
  }

  @Override
  public void injectMembers(ChoiceMarketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether activities share one SellerJoinApi depends on
    // the provider it was given.
    instance.mInfoApi = infoApiProvider.get();
  }
}
