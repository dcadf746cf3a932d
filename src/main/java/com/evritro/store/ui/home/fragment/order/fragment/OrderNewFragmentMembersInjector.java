/*
 * Dagger members injector for OrderNewFragment. It holds a Provider of OrderApi and, on each
 * injectMembers call, stores the provider's current value in the fragment's orderApi field.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderNewFragmentMembersInjector implements MembersInjector<OrderNewFragment> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderNewFragmentMembersInjector(Provider<OrderApi> orderApiProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider surfaces later,
    // at injection.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderNewFragment> create(Provider<OrderApi> orderApiProvider) {
    return new OrderNewFragmentMembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one OrderApi depends on the
    // provider's scope.
    instance.orderApi = orderApiProvider.get();
  }
}
