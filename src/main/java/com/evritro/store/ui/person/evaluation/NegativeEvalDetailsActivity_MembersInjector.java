/*
 * Assigns a NegativeEvalDetailsActivity's navigator field. The provider is stored at construction,
 * and each injectMembers call pulls a fresh value from it.
 */
package com.evritro.store.ui.person.evaluation;

import com.evritro.store.ui.misc.Navigator;

public final class NegativeEvalDetailsActivity_MembersInjector
    implements dagger.MembersInjector<NegativeEvalDetailsActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  public NegativeEvalDetailsActivity_MembersInjector(javax.inject.Provider<Navigator> navigatorProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get() in
    // injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<NegativeEvalDetailsActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new NegativeEvalDetailsActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(NegativeEvalDetailsActivity instance) {
    // A null target fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
