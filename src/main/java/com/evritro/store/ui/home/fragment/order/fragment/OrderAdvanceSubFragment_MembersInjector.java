/*
 * Fills the orderApi field of an OrderAdvanceSubFragment from the Provider held since
 * construction; create is a factory over the constructor, and injection has to happen before the
 * fragment uses orderApi.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderAdvanceSubFragment_MembersInjector implements MembersInjector<OrderAdvanceSubFragment> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderAdvanceSubFragment_MembersInjector(Provider<OrderApi> orderApiProvider) {
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAdvanceSubFragment> create(Provider<OrderApi> orderApiProvider) {
    return new OrderAdvanceSubFragment_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAdvanceSubFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so instance sharing follows whatever scope that
    // provider has.
    instance.orderApi = orderApiProvider.get();
  }

}
