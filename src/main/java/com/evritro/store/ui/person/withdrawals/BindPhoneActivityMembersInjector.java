/*
 * Injects the Navigator into a BindPhoneActivity under Dagger's MembersInjector contract. The
 * factory and constructor keep the provider, and injectMembers fetches a Navigator from it and
 * stores it in the activity's package-visible navigator field.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivityMembersInjector implements MembersInjector<BindPhoneActivity> {
    private final Provider<Navigator> navigatorProvider;

    public BindPhoneActivityMembersInjector(Provider<Navigator> navigatorProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<BindPhoneActivity> create(Provider<Navigator> navigatorProvider) {
        return new BindPhoneActivityMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(BindPhoneActivity instance) {
        // Null targets throw NullPointerException before any value is fetched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is read at injection time, not when the injector is built.
            instance.navigator = this.navigatorProvider.get();
        }
    }
}
