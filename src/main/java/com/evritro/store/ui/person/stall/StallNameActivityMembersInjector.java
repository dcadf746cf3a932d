/*
 * Injects a StallNameActivity with a Navigator and a StallApi; injectMembers narrows the raw
 * object to the activity, and injectActivity reads each provider once and stores the results in
 * navigator and mStallApi.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.api3.StallApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallNameActivityMembersInjector implements MembersInjector {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<StallApi> stallApiProvider;

    public StallNameActivityMembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<StallApi> stallApiProvider) {
        // These asserts are skipped unless assertions are enabled, so a null provider would
        // otherwise fail only at injection time.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert stallApiProvider != null;
        this.stallApiProvider = stallApiProvider;
    }

    public static MembersInjector<StallNameActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<StallApi> stallApiProvider) {
        return new StallNameActivityMembersInjector(
                navigatorProvider, stallApiProvider);
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((StallNameActivity) o);
    }

    public void injectActivity(StallNameActivity activity) {
        // A null target throws NullPointerException and leaves both providers unqueried.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activity.navigator = this.navigatorProvider.get();
        activity.mStallApi = this.stallApiProvider.get();
    }
}
