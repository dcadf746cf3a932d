/*
 * Gives a BindPayPwdActivity its Navigator under Dagger's MembersInjector contract. One provider
 * is held per injector, and every injectMembers call takes a value from it and assigns it to the
 * activity's navigator field.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPayPwdActivityMembersInjector implements MembersInjector<BindPayPwdActivity> {
    private final Provider<Navigator> navigatorProvider;

    public BindPayPwdActivityMembersInjector(Provider<Navigator> navigatorProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<BindPayPwdActivity> create(Provider<Navigator> navigatorProvider) {
        return new BindPayPwdActivityMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(BindPayPwdActivity instance) {
        // A null activity fails with NullPointerException, so the provider is never called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() runs once per injection, so each call can receive whatever the provider yields
            // at that moment.
            instance.navigator = this.navigatorProvider.get();
        }
    }
}
