/*
 * Gives a PayChangeDetailsActivity its navigator and its afterSaleApi, typed ContactServiceApi,
 * from two providers held since construction. create merely calls the constructor, and
 * injectMembers reads each provider once per call.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayChangeDetailsActivityInjector implements MembersInjector<PayChangeDetailsActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ContactServiceApi> afterSaleApiProvider;

  public PayChangeDetailsActivityInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ContactServiceApi> afterSaleApiProvider) {
    // These asserts guard construction only when assertions are enabled; otherwise nulls pass
    // through to injection.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert afterSaleApiProvider != null;
    this.afterSaleApiProvider = afterSaleApiProvider;
  }

  public static MembersInjector<PayChangeDetailsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ContactServiceApi> afterSaleApiProvider) {
    return new PayChangeDetailsActivityInjector(navigatorProvider, afterSaleApiProvider);
  }

  @Override
  public void injectMembers(PayChangeDetailsActivity instance) {
    // Fails fast with a NullPointerException, before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.afterSaleApi = afterSaleApiProvider.get();
  }
}
