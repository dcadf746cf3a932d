/*
 * Dagger members injector for the after-sale agree dialog; injectMembers copies one OrderApi from
 * the provider passed to create or the constructor into the dialog's package-visible orderApi
 * field.
 */
package com.evritro.store.ui.dialogs.order;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAftersaleAgreeDialog_MembersInjector implements MembersInjector<OrderAftersaleAgreeDialog> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderAftersaleAgreeDialog_MembersInjector(Provider<OrderApi> orderApiProvider) {
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderAftersaleAgreeDialog> create(Provider<OrderApi> orderApiProvider) {
    return new OrderAftersaleAgreeDialog_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderAftersaleAgreeDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so its scope decides whether dialogs share
    // one OrderApi.
    instance.orderApi = orderApiProvider.get();
  }
}
