/*
 * Sets the navigator field of a ComplainSelectKnightActivity. The provider passed to create is
 * kept, and each injectMembers call assigns the provider's current get() result.
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.ui.misc.Navigator;

public final class ComplainSelectKnightActivity_MembersInjector
    implements dagger.MembersInjector<ComplainSelectKnightActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  public ComplainSelectKnightActivity_MembersInjector(javax.inject.Provider<Navigator> navigatorProvider) {
    // Active only when assertions are enabled, so a null provider can otherwise slip through to
    // injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<ComplainSelectKnightActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new ComplainSelectKnightActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ComplainSelectKnightActivity instance) {
    // A null instance fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
