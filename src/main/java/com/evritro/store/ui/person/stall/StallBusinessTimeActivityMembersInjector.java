/*
 * Sets the mBusinessApi field of a StallBusinessTimeActivity from a BusinessStatusApi provider,
 * through create, the raw injectMembers entry and the typed injectActivity.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.api2.BusinessStatusApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallBusinessTimeActivityMembersInjector implements MembersInjector {
    private final Provider<BusinessStatusApi> businessApiProvider;

    public StallBusinessTimeActivityMembersInjector(
            Provider<BusinessStatusApi> businessApiProvider) {
        assert businessApiProvider != null;
        this.businessApiProvider = businessApiProvider;
    }

    public static MembersInjector<StallBusinessTimeActivity> create(
            Provider<BusinessStatusApi> businessApiProvider) {
        return new StallBusinessTimeActivityMembersInjector(
                businessApiProvider);
    }

    @Override
    public void injectMembers(Object o) {
        // The raw MembersInjector signature takes Object, so this cast is the only type check and
        // a wrong type throws ClassCastException.
        injectActivity((StallBusinessTimeActivity) o);
    }

    public void injectActivity(StallBusinessTimeActivity activity) {
        // Null is rejected with a NullPointerException before the provider is asked for a value.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activity.mBusinessApi = this.businessApiProvider.get();
    }
}
