/*
 * Dagger members injector for OrderToMarkStockoutDialog. It stores an OrderApi provider. Each
 * injectMembers call fetches one value from it and assigns it to the dialog's orderApi field.
 */
package com.evritro.store.ui.dialogs.order;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderToMarkStockoutDialogInjector implements MembersInjector<OrderToMarkStockoutDialog> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderToMarkStockoutDialogInjector(Provider<OrderApi> orderApiProvider) {
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderToMarkStockoutDialog> create(
      Provider<OrderApi> orderApiProvider) {
    return new OrderToMarkStockoutDialogInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderToMarkStockoutDialog instance) {
    // The null check comes first, so the provider is never called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderApi = orderApiProvider.get();
  }
}
