/*
 * Passes each item it receives to onRefreshOrder on the OrderFragment captured at creation.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Consumer;

final class OrderRefreshConsumer implements Consumer {
    private final OrderFragment fragment;

    private OrderRefreshConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(OrderFragment fragment) {
        return new OrderRefreshConsumer(fragment);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast expects every item to be a RefreshOrderEvent; any other item makes accept throw
        // a ClassCastException.
        fragment.onRefreshOrder((RefreshOrderEvent) o);
    }
}
