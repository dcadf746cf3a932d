/*
 * Fills the two injected API fields of a CenterFragment from providers handed in at construction.
 * The static create method only calls the constructor. injectMembers must run on a non-null
 * fragment before the fragment reads those fields.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api3.StallApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CenterFragment_MembersInjector implements MembersInjector<CenterFragment> {
    private final Provider<PersonalAccountApi> accountApiProvider;
    private final Provider<StallApi> stallApiProvider;

    public CenterFragment_MembersInjector(Provider<PersonalAccountApi> accountApiProvider, Provider<StallApi>
            stallApiProvider) {
        // These asserts check only when the JVM runs with assertions enabled; without them a null
        // provider is stored and fails at its first get call.
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert stallApiProvider != null;
        this.stallApiProvider = stallApiProvider;
    }

    @Override
    public void injectMembers(CenterFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountApi = accountApiProvider.get();
        instance.mStallApi = stallApiProvider.get();
    }

    public static MembersInjector<CenterFragment> create(Provider<PersonalAccountApi> accountApiProvider, Provider<StallApi>
            stallApiProvider) {
        return new CenterFragment_MembersInjector(accountApiProvider, stallApiProvider);
    }
}
