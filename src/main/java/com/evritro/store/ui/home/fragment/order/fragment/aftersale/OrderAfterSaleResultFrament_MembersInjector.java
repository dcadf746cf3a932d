/*
 * Gives an OrderAfterSaleResultFrament its order API under Dagger's MembersInjector contract; the
 * provider is captured once, and each injectMembers call reads one value from it into the
 * fragment's field after rejecting a null instance.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderAfterSaleResultFrament_MembersInjector implements MembersInjector<OrderAfterSaleResultFrament> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderAfterSaleResultFrament_MembersInjector(Provider<OrderApi> orderApiProvider) {  
    // This guard only fires with assertions enabled; without them a null provider is accepted and
    // breaks later, on injection.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAfterSaleResultFrament> create(Provider<OrderApi> orderApiProvider) {  
    return new OrderAfterSaleResultFrament_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAfterSaleResultFrament instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderApi = orderApiProvider.get();
  }
}
