/*
 * Decides for each item whether an order refresh should pass, by handing it to the static
 * OrderFragment.shouldRefresh; it is stateless, so getInstance always returns one shared instance.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Predicate;

final class RefreshOrderPredicate implements Predicate {
    private RefreshOrderPredicate() {

    }

    private static final RefreshOrderPredicate INSTANCE = new RefreshOrderPredicate();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return OrderFragment.shouldRefresh((RefreshOrderEvent) o);
    }
}
