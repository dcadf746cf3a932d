/*
 * Dagger members injector for InviteShareActivity: it keeps one Navigator provider and, on each
 * injectMembers call, fetches a Navigator from it and writes it into the activity's navigator
 * field.
 */
package com.evritro.store.ui.person.invite;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteShareActivity_MembersInjector implements MembersInjector<InviteShareActivity> {
  private final Provider<Navigator> navigatorProvider;

  public InviteShareActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InviteShareActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new InviteShareActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(InviteShareActivity instance) {
    // A null activity fails at once with NullPointerException; it is not silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }

}
