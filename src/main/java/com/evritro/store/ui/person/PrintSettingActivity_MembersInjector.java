/*
 * Dagger members injector that sets PrintSettingActivity's settingApi from a Provider of
 * PrinterApi; create is a static factory for the same constructor.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.PrinterApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrintSettingActivity_MembersInjector implements MembersInjector<PrintSettingActivity> {
  private final Provider<PrinterApi> settingApiProvider;

  public PrintSettingActivity_MembersInjector(Provider<PrinterApi> settingApiProvider) {
    this.settingApiProvider = settingApiProvider;
  }

  public static MembersInjector<PrintSettingActivity> create(Provider<PrinterApi> settingApiProvider) {
    return new PrintSettingActivity_MembersInjector(settingApiProvider);
  }

  @Override
  public void injectMembers(PrintSettingActivity instance) {
    // A null activity fails fast with a NullPointerException and an explanatory message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection; whether it returns a shared instance depends
    // on its binding scope.
    instance.settingApi = settingApiProvider.get();
  }
}
