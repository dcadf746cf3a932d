/*
 * Sets a TempleCateFragment's navigator from a provider stored at construction. injectMembers
 * rejects a null fragment and must run before the fragment reads navigator.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempleCateFragment_MembersInjector implements MembersInjector<TempleCateFragment> {
    private final Provider<Navigator> navigatorProvider;

    public TempleCateFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(TempleCateFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share one Navigator is up to the
        // provider.
        instance.navigator = navigatorProvider.get();
    }

    public static MembersInjector<TempleCateFragment> create(Provider<Navigator> navigatorProvider) {
        return new TempleCateFragment_MembersInjector(navigatorProvider);
    }
}
