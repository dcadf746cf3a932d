/*
 * Shared Predicate that casts each event to RefreshOrderEvent and lets it through only when
 * OrderNewFragment.isNormalOrder returns true. It keeps no state, so the single INSTANCE serves
 * every caller.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Predicate;

final class OrderNewFragmentFilter implements Predicate {
  private static final OrderNewFragmentFilter INSTANCE = new OrderNewFragmentFilter();

  private OrderNewFragmentFilter() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object event) throws Exception {
    return OrderNewFragment.isNormalOrder((RefreshOrderEvent) event);
  }
}
