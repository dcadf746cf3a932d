/*
 * Fills the order API field of an OrderAfterSaleApplyFrament under Dagger's MembersInjector
 * contract; the constructor or create stores one provider, and each injectMembers call reads it
 * once for the instance given.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderAfterSaleApplyFrament_MembersInjector implements MembersInjector<OrderAfterSaleApplyFrament> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderAfterSaleApplyFrament_MembersInjector(Provider<OrderApi> orderApiProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get() inside injectMembers.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAfterSaleApplyFrament> create(Provider<OrderApi> orderApiProvider) {  
    return new OrderAfterSaleApplyFrament_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAfterSaleApplyFrament instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderApi = orderApiProvider.get();
  }
}
