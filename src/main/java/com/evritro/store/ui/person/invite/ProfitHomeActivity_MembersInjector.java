/*
 * Dagger members injector for ProfitHomeActivity that fills the activity's navigator field from a
 * stored Navigator provider each time injectMembers is called with a non-null activity.
 */
package com.evritro.store.ui.person.invite;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfitHomeActivity_MembersInjector implements MembersInjector<ProfitHomeActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ProfitHomeActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProfitHomeActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new ProfitHomeActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ProfitHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two activities share a Navigator depends on how
    // the provider is scoped.
    instance.navigator = navigatorProvider.get();
  }

}
