/*
 * Dagger members injector for OrderSenderFragment, built the same way as the OrderNewFragment one.
 * It keeps a Provider of OrderApi and assigns provider.get() to the fragment's orderApi field each
 * time injectMembers runs.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderSenderFragmentMembersInjector implements MembersInjector<OrderSenderFragment> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderSenderFragmentMembersInjector(Provider<OrderApi> orderApiProvider) {
    // Assertions are usually disabled at runtime, so a null provider is not caught here but fails
    // at the first injection.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderSenderFragment> create(Provider<OrderApi> orderApiProvider) {
    return new OrderSenderFragmentMembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderSenderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call per injection, so sharing depends on the provider's scope.
    instance.orderApi = orderApiProvider.get();
  }
}
