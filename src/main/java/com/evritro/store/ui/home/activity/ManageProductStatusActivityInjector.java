/*
 * Fills the navigator field of a ManageProductStatusActivity from a Dagger Provider; injectMembers
 * must run on a non-null activity before that field is used.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageProductStatusActivityInjector implements MembersInjector<ManageProductStatusActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ManageProductStatusActivityInjector(Provider<Navigator> navigatorProvider) {
    // The assert only checks when assertions are enabled, so a null provider may instead fail
    // later inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ManageProductStatusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so navigator must not be private; get() is called again on
    // every injection.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<ManageProductStatusActivity> create(Provider<Navigator> navigatorProvider) {
    return new ManageProductStatusActivityInjector(navigatorProvider);
  }
}
