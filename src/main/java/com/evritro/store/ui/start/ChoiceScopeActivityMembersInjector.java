package com.evritro.store.ui.start;

import com.evritro.store.data.remote.user.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceScopeActivityMembersInjector implements MembersInjector<ChoiceScopeActivity> {
  private final Provider<ImageLoader> infoApiProvider;

  public ChoiceScopeActivityMembersInjector(Provider<ImageLoader> infoApiProvider) {
    assert infoApiProvider != null;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<ChoiceScopeActivity> create(
      Provider<ImageLoader> infoApiProvider) {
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
