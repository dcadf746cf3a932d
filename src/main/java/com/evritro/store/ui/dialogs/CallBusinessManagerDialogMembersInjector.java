/*
 * A Dagger members injector that sets CallBusinessManagerDialog's afterSaleApi field from a
 * ContactServiceApi provider, once for each injection call.
 */
package com.evritro.store.ui.dialogs;

import com.evritro.store.data.api2.ContactServiceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallBusinessManagerDialogMembersInjector implements MembersInjector<CallBusinessManagerDialog> {
  private final Provider<ContactServiceApi> afterSaleApiProvider;

  public CallBusinessManagerDialogMembersInjector(Provider<ContactServiceApi> afterSaleApiProvider) {  
    assert afterSaleApiProvider != null;
    this.afterSaleApiProvider = afterSaleApiProvider;
  }

  public static MembersInjector<CallBusinessManagerDialog> create(Provider<ContactServiceApi> afterSaleApiProvider) {
    return new CallBusinessManagerDialogMembersInjector(afterSaleApiProvider);
  }

  @Override
  public void injectMembers(CallBusinessManagerDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again and overwrites any value the field already held.
    instance.afterSaleApi = afterSaleApiProvider.get();
  }
}
