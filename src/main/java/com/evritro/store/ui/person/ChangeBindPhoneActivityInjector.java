/*
 * Gives a ChangeBindPhoneActivity its navigator field from one stored provider; create is just a
 * static route to the constructor.
 */
package com.evritro.store.ui.person;

import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangeBindPhoneActivityInjector implements MembersInjector<ChangeBindPhoneActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ChangeBindPhoneActivityInjector(Provider<Navigator> navigatorProvider) {
    // Only enforced when Java assertions are switched on.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChangeBindPhoneActivity> create(Provider<Navigator> navigatorProvider) {
    return new ChangeBindPhoneActivityInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ChangeBindPhoneActivity instance) {
    // Checking for null first means the provider is never called for a target that cannot receive
    // the value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }
}
