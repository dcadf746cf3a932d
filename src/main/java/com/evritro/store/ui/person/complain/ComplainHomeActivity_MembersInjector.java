/*
 * Gives a ComplainHomeActivity its Navigator. Create wraps the provider, and injectMembers assigns
 * provider.get() to the instance's navigator field on each call.
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.ui.misc.Navigator;

public final class ComplainHomeActivity_MembersInjector
    implements dagger.MembersInjector<ComplainHomeActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  public ComplainHomeActivity_MembersInjector(javax.inject.Provider<Navigator> navigatorProvider) {
    // With assertions off, this lets a null through, and the failure moves to injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<ComplainHomeActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new ComplainHomeActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ComplainHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, not once per injector.
    instance.navigator = navigatorProvider.get();
  }
}
