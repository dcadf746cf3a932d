/*
 * Shared, stateless predicate that casts each item to RefreshOrderEvent and keeps it only when
 * OrderSenderFragment.isSenderOrderType accepts it; other item types throw ClassCastException.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Predicate;

final class RefreshOrderFilter implements Predicate {
  private static final RefreshOrderFilter INSTANCE = new RefreshOrderFilter();

  private RefreshOrderFilter() {}

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object event) throws Exception {
    return OrderSenderFragment.isSenderOrderType((RefreshOrderEvent) event);
  }
}
