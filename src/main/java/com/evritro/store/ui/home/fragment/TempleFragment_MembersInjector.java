/*
 * Sets a TempleFragment's navigator from a provider held since construction. injectMembers throws
 * on a null fragment and must run before the fragment reads navigator.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempleFragment_MembersInjector implements MembersInjector<TempleFragment> {
    public TempleFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(TempleFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.navigator = navigatorProvider.get();
    }

    public static MembersInjector<TempleFragment> create(Provider<Navigator> navigatorProvider) {
        return new TempleFragment_MembersInjector(navigatorProvider);
    }

    /**
     * Declared after the methods, which Java allows; the constructor still assigns it before any
     * method can use it.
     */
    private final Provider<Navigator> navigatorProvider;
}
