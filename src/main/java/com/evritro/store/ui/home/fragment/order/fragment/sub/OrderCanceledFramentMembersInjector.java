/*
 * Dagger members injector that sets an OrderCanceledFrament's orderApi field from the provider it
 * was built with; create is a factory for the same thing.
 */
package com.evritro.store.ui.home.fragment.order.fragment.sub;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderCanceledFramentMembersInjector implements MembersInjector<OrderCanceledFrament> {

  private final Provider<OrderApi> provider;

    public OrderCanceledFramentMembersInjector(Provider<OrderApi> provider) {
    // Checked only when JVM assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderCanceledFrament> create(Provider<OrderApi> provider) {
    return new OrderCanceledFramentMembersInjector(provider);
  }

  @Override
  public void injectMembers(OrderCanceledFrament instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called on every injection; whether it hands back a shared instance depends
    // on the provider's binding.
    instance.orderApi = provider.get();
  }
}
