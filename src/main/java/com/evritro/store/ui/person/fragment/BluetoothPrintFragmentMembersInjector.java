/*
 * Dagger MembersInjector that fills a BluetoothPrintFragment's navigator and settingApi fields
 * from two providers. The providers are taken once, through create or the constructor; each
 * injectMembers call then asks both of them for a value and writes it straight into the fragment's
 * fields.
 */
package com.evritro.store.ui.person.fragment;

import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothPrintFragmentMembersInjector implements MembersInjector<BluetoothPrintFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PrinterApi> settingApiProvider;

  public BluetoothPrintFragmentMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<PrinterApi> settingApiProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // only when injectMembers calls get on it.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert settingApiProvider != null;
    this.settingApiProvider = settingApiProvider;
  }

  public static MembersInjector<BluetoothPrintFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<PrinterApi> settingApiProvider) {
    return new BluetoothPrintFragmentMembersInjector(navigatorProvider, settingApiProvider);
  }

  @Override
  public void injectMembers(BluetoothPrintFragment instance) {
    // A null fragment fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.settingApi = settingApiProvider.get();
  }
}
