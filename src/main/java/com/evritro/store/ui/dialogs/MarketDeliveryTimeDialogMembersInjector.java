package com.evritro.store.ui.dialogs;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets navigator on MarketDeliveryTimeDialog from the provider, so that field must stay visible to
 * this package.
 */
public final class MarketDeliveryTimeDialogMembersInjector implements MembersInjector<MarketDeliveryTimeDialog> {
  private final Provider<Navigator> navigatorProvider;

  public MarketDeliveryTimeDialogMembersInjector(Provider<Navigator> navigatorProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MarketDeliveryTimeDialog> create(Provider<Navigator> navigatorProvider) {
    return new MarketDeliveryTimeDialogMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MarketDeliveryTimeDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injected dialog.
    instance.navigator = navigatorProvider.get();
  }
}
