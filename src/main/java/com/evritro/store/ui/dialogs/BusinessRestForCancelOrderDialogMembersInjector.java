/*
 * A Dagger members injector for BusinessRestForCancelOrderDialog that assigns mBusinessApi from
 * the provider each time injectMembers is called.
 */
package com.evritro.store.ui.dialogs;

import com.evritro.store.data.api2.BusinessStatusApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRestForCancelOrderDialogMembersInjector implements MembersInjector<BusinessRestForCancelOrderDialog> {
  private final Provider<BusinessStatusApi> apiProvider;

  public BusinessRestForCancelOrderDialogMembersInjector(Provider<BusinessStatusApi> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BusinessRestForCancelOrderDialog> create(Provider<BusinessStatusApi> apiProvider) {
    return new BusinessRestForCancelOrderDialogMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BusinessRestForCancelOrderDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any earlier value is overwritten. The direct assignment requires the field to be at least
    // package-visible.
    instance.mBusinessApi = apiProvider.get();
  }
}
