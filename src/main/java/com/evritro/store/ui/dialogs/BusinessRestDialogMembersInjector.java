/*
 * A Dagger members injector that sets BusinessRestDialog's mBusinessApi field, asking its provider
 * once for each injectMembers call.
 */
package com.evritro.store.ui.dialogs;

import com.evritro.store.data.api2.BusinessStatusApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRestDialogMembersInjector implements MembersInjector<BusinessRestDialog> {
  private final Provider<BusinessStatusApi> apiProvider;

  public BusinessRestDialogMembersInjector(Provider<BusinessStatusApi> apiProvider) {  
    // This check runs only when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BusinessRestDialog> create(Provider<BusinessStatusApi> apiProvider) {
    return new BusinessRestDialogMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BusinessRestDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBusinessApi = apiProvider.get();
  }
}
