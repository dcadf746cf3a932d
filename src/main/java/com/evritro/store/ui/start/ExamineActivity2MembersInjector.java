package com.evritro.store.ui.start;

import com.evritro.store.data.remote.user.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineActivity2MembersInjector implements MembersInjector<ExamineActivity2> {
  private final Provider<ImageLoader> infoApiProvider;

  public ExamineActivity2MembersInjector(Provider<ImageLoader> infoApiProvider) {
    assert infoApiProvider != null;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<ExamineActivity2> create(
      Provider<ImageLoader> infoApiProvider) {
    return new ExamineActivity2MembersInjector(infoApiProvider);
  }

  @Override
  public void injectMembers(ExamineActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoApi = infoApiProvider.get();
  }
}
