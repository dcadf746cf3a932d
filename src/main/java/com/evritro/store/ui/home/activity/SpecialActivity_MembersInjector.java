/*
 * Dagger members injector for SpecialActivity. `create` or the constructor stores the Navigator
 * provider, and every `injectMembers` call sets the activity's `navigator` field from it.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpecialActivity_MembersInjector implements MembersInjector<SpecialActivity> {
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(SpecialActivity instance) {
    injectNavigator(instance);
  }

  public SpecialActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    // A null provider is caught here only when assertions are enabled at runtime.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SpecialActivity> create(Provider<Navigator> navigatorProvider) {
    return new SpecialActivity_MembersInjector(navigatorProvider);
  }

  public void injectNavigator(SpecialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // A new `get()` runs on each injection, so whether activities share a Navigator depends on
      // the provider's scope.
      instance.navigator = navigatorProvider.get();
    }
  }
}
