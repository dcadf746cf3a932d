/*
 * Injects a CompalinHistoryActivity by writing one Navigator into its navigator field. The
 * constructor, or create, stores the provider once, and each injectMembers call asks it for a
 * value.
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.ui.misc.Navigator;

public final class CompalinHistoryActivity_MembersInjector
    implements dagger.MembersInjector<CompalinHistoryActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  public CompalinHistoryActivity_MembersInjector(javax.inject.Provider<Navigator> navigatorProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider shows up later,
    // as a NullPointerException inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<CompalinHistoryActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new CompalinHistoryActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(CompalinHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each instance gets whatever get() returns at
    // that moment.
    instance.navigator = navigatorProvider.get();
  }
}
