/*
 * Shared, stateless predicate that casts each item to RefreshOrderEvent and passes it only when
 * OrderSenderFragment2.isSenderOrderEvent returns true; other item types throw ClassCastException.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Predicate;

final class SenderRefreshFilter implements Predicate {
  private static final SenderRefreshFilter INSTANCE = new SenderRefreshFilter();

  private SenderRefreshFilter() {}

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object event) throws Exception {
    return OrderSenderFragment2.isSenderOrderEvent(((RefreshOrderEvent) event));
  }
}
