/*
 * Supplies a ComplainPunishRuleActivity with its Navigator. The injector keeps the provider it was
 * built with, and each injectMembers call sets navigator from a new get().
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.ui.misc.Navigator;

public final class ComplainPunishRuleActivity_MembersInjector
    implements dagger.MembersInjector<ComplainPunishRuleActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  public ComplainPunishRuleActivity_MembersInjector(javax.inject.Provider<Navigator> navigatorProvider) {
    // This guard is active only with assertions enabled; a null provider otherwise fails inside
    // injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<ComplainPunishRuleActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new ComplainPunishRuleActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ComplainPunishRuleActivity instance) {
    // Rejects a null instance before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
