/*
 * Dagger members injector for the advance-to-cancel dialog: injectMembers fills the dialog's
 * orderApi field from the provider given to create, so that field must be visible from this
 * package.
 */
package com.evritro.store.ui.dialogs.order;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAdvanceToCancelDialog_MembersInjector implements MembersInjector<OrderAdvanceToCancelDialog> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderAdvanceToCancelDialog_MembersInjector(Provider<OrderApi> orderApiProvider) {
    // The assert checks only when JVM assertions are enabled.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAdvanceToCancelDialog> create(Provider<OrderApi> orderApiProvider) {
    return new OrderAdvanceToCancelDialog_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAdvanceToCancelDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null dialog is rejected before the provider is asked for a value.
    instance.orderApi = orderApiProvider.get();
  }
}
