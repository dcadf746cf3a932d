/*
 * Sets the settingApi field of a NotificationConfigActivity to a PrinterApi taken from the one
 * stored provider. The provider is read afresh on each injectMembers call.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.PrinterApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationConfigActivityInjector
    implements MembersInjector<NotificationConfigActivity> {
  private final Provider<PrinterApi> settingApiProvider;

  public NotificationConfigActivityInjector(Provider<PrinterApi> settingApiProvider) {
    // Takes effect only when assertions are on.
    assert settingApiProvider != null;
    this.settingApiProvider = settingApiProvider;
  }

  public static MembersInjector<NotificationConfigActivity> create(
      Provider<PrinterApi> settingApiProvider) {
    return new NotificationConfigActivityInjector(settingApiProvider);
  }

  @Override
  public void injectMembers(NotificationConfigActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so injecting twice replaces the earlier value.
    instance.settingApi = settingApiProvider.get();
  }
}
