/*
 * Injects a Navigator into a GuidePageActivity with a get() on the provider at each injectMembers
 * call, so whether the instance is shared depends on the provider's scope.
 */
package com.evritro.store.ui.start;

import com.evritro.store.ui.misc.Navigator;

public final class GuidePageMembersInjector implements dagger.MembersInjector<GuidePageActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;

  public GuidePageMembersInjector(javax.inject.Provider<Navigator> navigatorProvider) {
    // This assert is skipped unless the runtime enables assertions.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<GuidePageActivity> create(javax.inject.Provider<Navigator> navigatorProvider) {
      return new GuidePageMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(GuidePageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any navigator already set on the activity.
    instance.navigator = navigatorProvider.get();
  }
}
