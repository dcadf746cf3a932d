/*
 * Supplies an OrderAfterSaleDetailsActivity with its navigator and order API under Dagger's
 * MembersInjector contract; both providers are held from construction, and injectMembers pulls one
 * value from each, navigator first, onto the activity's fields.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import com.evritro.store.data.api.OrderApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderAfterSaleDetailsActivity_MembersInjector implements MembersInjector<OrderAfterSaleDetailsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<OrderApi> orderApiProvider;

  public OrderAfterSaleDetailsActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<OrderApi> orderApiProvider) {  
    // These asserts act only when assertions are enabled, so a null provider is otherwise stored
    // and fails on first injection.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAfterSaleDetailsActivity> create(Provider<Navigator> navigatorProvider, Provider<OrderApi> orderApiProvider) {  
    return new OrderAfterSaleDetailsActivity_MembersInjector(navigatorProvider, orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAfterSaleDetailsActivity instance) {  
    // A null activity fails fast here, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.orderApi = orderApiProvider.get();
  }
}
