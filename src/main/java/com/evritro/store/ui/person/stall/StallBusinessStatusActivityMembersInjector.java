/*
 * Injects a StallBusinessStatusActivity with a Navigator and a BusinessStatusApi. create wraps the
 * two providers, injectMembers casts the raw object, and injectActivity takes one value from each
 * provider into navigator and mBusinessApi.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallBusinessStatusActivityMembersInjector implements MembersInjector {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BusinessStatusApi> businessApiProvider;

    public StallBusinessStatusActivityMembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<BusinessStatusApi> businessApiProvider) {
        // Asserts run only with assertions enabled; without them a null provider is stored and
        // fails with a NullPointerException only when injectActivity calls get.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert businessApiProvider != null;
        this.businessApiProvider = businessApiProvider;
    }

    public static MembersInjector<StallBusinessStatusActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<BusinessStatusApi> businessApiProvider) {
        return new StallBusinessStatusActivityMembersInjector(
                navigatorProvider, businessApiProvider);
    }

    @Override
    public void injectMembers(Object o) {
        // The raw interface accepts any object, so an argument of another type fails here with a
        // ClassCastException.
        injectActivity((StallBusinessStatusActivity) o);
    }

    public void injectActivity(StallBusinessStatusActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activity.navigator = this.navigatorProvider.get();
        activity.mBusinessApi = this.businessApiProvider.get();
    }
}
