/*
 * Fills the navigator field of a BailActivity from a Navigator provider: create builds the
 * injector, and injectMembers casts its raw argument and hands it to injectActivity, which calls
 * the provider once per injection.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BailActivityMembersInjector implements MembersInjector {

    private final Provider<Navigator> navigatorProvider;

    public BailActivityMembersInjector(Provider<Navigator> navigatorProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<BailActivity> create(Provider<Navigator> navigatorProvider) {
        return new BailActivityMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((BailActivity) o);
    }

    public void injectActivity(BailActivity activity) {
        // A null activity fails fast with a NullPointerException before the provider is queried.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activity.navigator = this.navigatorProvider.get();
    }
}
