/*
 * Supplies a BindBankCardActivity with its navigator through Dagger's MembersInjector contract.
 * The provider given to create or the constructor is kept, and each injectMembers call asks it for
 * a Navigator and writes that straight into the activity's package-visible field.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardActivityMembersInjector implements MembersInjector<BindBankCardActivity> {
    private final Provider<Navigator> navigatorProvider;

    public BindBankCardActivityMembersInjector(Provider<Navigator> navigatorProvider) {
        // The assert only runs when assertions are enabled. Without them a null provider is
        // stored, and the failure shows up later at get().
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<BindBankCardActivity> create(Provider<Navigator> navigatorProvider) {
        return new BindBankCardActivityMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(BindBankCardActivity instance) {
        // A null target is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.navigator = this.navigatorProvider.get();
        }
    }
}
