/*
 * Stateless Predicate that casts each event to RefreshOrderEvent and keeps it only when
 * OrderAdvanceSubFragment.isAdvanceRefresh returns true; getInstance hands out the one shared
 * INSTANCE.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Predicate;

final class OrderAdvanceSubFragmentFilter implements Predicate {
  private static final OrderAdvanceSubFragmentFilter INSTANCE = new OrderAdvanceSubFragmentFilter();

  private OrderAdvanceSubFragmentFilter() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object event) throws Exception {
    return OrderAdvanceSubFragment.isAdvanceRefresh((RefreshOrderEvent) event);
  }
}
