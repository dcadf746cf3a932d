package com.evritro.store.ui.start;

import com.evritro.store.data.api4.SellerJoinApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineActivity2MembersInjector implements MembersInjector<ExamineActivity2> {
  private final Provider<SellerJoinApi> infoApiProvider;

  /**
   * Only keeps the provider; no SellerJoinApi is fetched until injectMembers calls get(), once per
   * injection.
   */
  public ExamineActivity2MembersInjector(Provider<SellerJoinApi> infoApiProvider) {
    assert infoApiProvider != null;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<ExamineActivity2> create(
      Provider<SellerJoinApi> infoApiProvider) {
    return new ExamineActivity2MembersInjector(infoApiProvider);
  }

  @Override
  public void injectMembers(ExamineActivity2 instance) {
    // A null activity is rejected at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoApi = infoApiProvider.get();
  }
}
