/*
 * Sets the orderApi field of an OrderFragment from the provider given at construction, so
 * injectMembers must run before the fragment uses orderApi.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.data.api.OrderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderApi> orderApiProvider;

    public OrderFragment_MembersInjector(Provider<OrderApi> orderApiProvider) {
        assert orderApiProvider != null;
        this.orderApiProvider = orderApiProvider;
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share one OrderApi depends on
        // the provider passed in.
        instance.orderApi = orderApiProvider.get();
    }

    public static MembersInjector<OrderFragment> create(Provider<OrderApi> orderApiProvider) {
        return new OrderFragment_MembersInjector(orderApiProvider);
    }
}
