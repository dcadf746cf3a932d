/*
 * Dagger members injector that fills an OrderCompletedFrament's orderApi field from its provider;
 * the static create builds one.
 */
package com.evritro.store.ui.home.fragment.order.fragment.sub;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderCompletedFramentMembersInjector implements MembersInjector<OrderCompletedFrament> {

  private final Provider<OrderApi> provider;

    public OrderCompletedFramentMembersInjector(Provider<OrderApi> provider) {
    // Only evaluated when JVM assertions are turned on.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderCompletedFrament> create(Provider<OrderApi> provider) {
    return new OrderCompletedFramentMembersInjector(provider);
  }

  @Override
  public void injectMembers(OrderCompletedFrament instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls provider.get() again; whether this yields the same object depends on
    // how the provider is bound.
    instance.orderApi = provider.get();
  }
}
