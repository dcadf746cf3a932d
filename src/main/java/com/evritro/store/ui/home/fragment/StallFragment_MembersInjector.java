/*
 * Sets a StallFragment's stall API and navigator fields from two providers stored at construction.
 * injectMembers has to run before the fragment reads either field, and create is only a static
 * form of the constructor.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.data.api3.StallApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallFragment_MembersInjector implements MembersInjector<StallFragment> {
    private final Provider<StallApi> stallApiProvider;
    private final Provider<Navigator> navigatorProvider;

    public StallFragment_MembersInjector(Provider<StallApi> stallApiProvider,
                                         Provider<Navigator> navigatorProvider) {
        // These asserts run only with JVM assertions enabled; without them a null provider shows
        // up later as a NullPointerException inside injectMembers.
        assert stallApiProvider != null;
        this.stallApiProvider = stallApiProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(StallFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mStallApi = stallApiProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    public static MembersInjector<StallFragment> create(Provider<StallApi> stallApiProvider,
                                                        Provider<Navigator> navigatorProvider) {
        return new StallFragment_MembersInjector(stallApiProvider, navigatorProvider);
    }
}
