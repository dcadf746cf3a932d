/*
 * Injects the messageApi field of a MsgDetailsActivity from one provider kept at construction;
 * create is a plain factory over the constructor.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.MessageApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MsgDetailsActivityInjector implements MembersInjector<MsgDetailsActivity> {
  private final Provider<MessageApi> messageApiProvider;

  public MsgDetailsActivityInjector(Provider<MessageApi> messageApiProvider) {
    // Null is caught here only when assertions are enabled.
    assert messageApiProvider != null;
    this.messageApiProvider = messageApiProvider;
  }

  public static MembersInjector<MsgDetailsActivity> create(Provider<MessageApi> messageApiProvider) {
    return new MsgDetailsActivityInjector(messageApiProvider);
  }

  @Override
  public void injectMembers(MsgDetailsActivity instance) {
    // The null check comes before the provider call, so a missing target never triggers a provider
    // lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageApi = messageApiProvider.get();
  }
}
