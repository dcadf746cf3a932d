/*
 * Fills a ComplainDetailsActivity's navigator field. The provider is kept from construction, and
 * each injectMembers call takes a fresh value from it.
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.ui.misc.Navigator;

public final class ComplainDetailsActivity_MembersInjector
    implements dagger.MembersInjector<ComplainDetailsActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  public ComplainDetailsActivity_MembersInjector(javax.inject.Provider<Navigator> navigatorProvider) {
    // Enforced only with assertions on; otherwise a null provider fails later, at the get() call
    // in injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<ComplainDetailsActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new ComplainDetailsActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ComplainDetailsActivity instance) {
    // A null target throws before the provider is ever asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
