/*
 * Supplies the single PrinterApi dependency of a YunPrintFragment: the provider given to the
 * constructor or to create is kept, and each injectMembers call takes a value from it and writes
 * it to the fragment's settingApi field.
 */
package com.evritro.store.ui.person.fragment;

import com.evritro.store.data.api2.PrinterApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YunPrintFragmentMembersInjector implements MembersInjector<YunPrintFragment> {
  private final Provider<PrinterApi> settingApiProvider;

  public YunPrintFragmentMembersInjector(Provider<PrinterApi> settingApiProvider) {
    assert settingApiProvider != null;
    this.settingApiProvider = settingApiProvider;
  }

  public static MembersInjector<YunPrintFragment> create(Provider<PrinterApi> settingApiProvider) {
    return new YunPrintFragmentMembersInjector(settingApiProvider);
  }

  @Override
  public void injectMembers(YunPrintFragment instance) {
    // A null fragment throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingApi = settingApiProvider.get();
  }
}
