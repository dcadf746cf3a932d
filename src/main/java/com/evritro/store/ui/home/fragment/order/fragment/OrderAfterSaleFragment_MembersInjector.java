/*
 * Sets orderApi on an OrderAfterSaleFragment from a Provider stored at construction, with create
 * as a plain factory; the fragment's orderApi is only usable after injectMembers has run on it.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderAfterSaleFragment_MembersInjector implements MembersInjector<OrderAfterSaleFragment> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderAfterSaleFragment_MembersInjector(Provider<OrderApi> orderApiProvider) {
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAfterSaleFragment> create(Provider<OrderApi> orderApiProvider) {
    return new OrderAfterSaleFragment_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAfterSaleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per call, so whether fragments end up with the same OrderApi is decided by the
    // provider's scope.
    instance.orderApi = orderApiProvider.get();
  }

}
