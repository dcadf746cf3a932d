/*
 * Dagger members injector that assigns an OrderUnderwayFragment's orderApi from its provider;
 * create returns a new injector.
 */
package com.evritro.store.ui.home.fragment.order.fragment.sub;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderUnderwayFragmentMembersInjector implements MembersInjector<OrderUnderwayFragment> {

  private final Provider<OrderApi> provider;

    public OrderUnderwayFragmentMembersInjector(Provider<OrderApi> provider) {
    // Runs only with JVM assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderUnderwayFragment> create(Provider<OrderApi> provider) {
    return new OrderUnderwayFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(OrderUnderwayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on each injection, and whether it gives a shared instance depends on the
    // provider's binding.
    instance.orderApi = provider.get();
  }
}
