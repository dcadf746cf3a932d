package com.evritro.store.ui.start;

import com.evritro.store.data.remote.user.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceMarketActivityMembersInjector implements MembersInjector<ChoiceMarketActivity> {
  private final Provider<ImageLoader> infoApiProvider;

  public ChoiceMarketActivityMembersInjector(Provider<ImageLoader> infoApiProvider) {
    assert infoApiProvider != null;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<ChoiceMarketActivity> create(
      Provider<ImageLoader> infoApiProvider) {
    return new ChoiceMarketActivityMembersInjector(infoApiProvider);
  }

  @Override
  public void injectMembers(ChoiceMarketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoApi = infoApiProvider.get();
  }
}
