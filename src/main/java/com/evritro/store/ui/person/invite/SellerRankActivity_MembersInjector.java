/*
 * Dagger members injector for SellerRankActivity with two providers, one for Navigator and one for
 * ProfitApi; injectMembers rejects a null activity, then fills navigator and mInviteProfitApi from
 * fresh get calls.
 */
package com.evritro.store.ui.person.invite;

import com.evritro.store.data.api2.ProfitApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SellerRankActivity_MembersInjector implements MembersInjector<SellerRankActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProfitApi> inviteProfitApiProvider;

  public SellerRankActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ProfitApi> inviteProfitApiProvider) {
    // Each assert runs only with assertions enabled, so null providers are not otherwise rejected
    // here.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert inviteProfitApiProvider != null;
    this.inviteProfitApiProvider = inviteProfitApiProvider;
  }

  public static MembersInjector<SellerRankActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ProfitApi> inviteProfitApiProvider) {
    return new SellerRankActivity_MembersInjector(navigatorProvider, inviteProfitApiProvider);
  }

  @Override
  public void injectMembers(SellerRankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if the Navigator provider throws, mInviteProfitApi is left
    // unset.
    instance.navigator = navigatorProvider.get();
    instance.mInviteProfitApi = inviteProfitApiProvider.get();
  }

}
