/*
 * Fills the orderApi field of an OrderAdvanceFragment from the Provider passed in at construction,
 * and create simply wraps that constructor; injectMembers must run before the fragment reads
 * orderApi.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderAdvanceFragment_MembersInjector implements MembersInjector<OrderAdvanceFragment> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderAdvanceFragment_MembersInjector(Provider<OrderApi> orderApiProvider) {
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAdvanceFragment> create(Provider<OrderApi> orderApiProvider) {
    return new OrderAdvanceFragment_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAdvanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one OrderApi depends on how
    // that provider is scoped.
    instance.orderApi = orderApiProvider.get();
  }

}
