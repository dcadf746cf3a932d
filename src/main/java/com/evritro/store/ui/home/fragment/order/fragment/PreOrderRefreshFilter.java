/*
 * Shared, stateless RxJava predicate that casts each item to RefreshOrderEvent and lets it through
 * only when PreOrderSubFragment.isPreOrderEvent accepts it; other item types throw
 * ClassCastException.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Predicate;

final class PreOrderRefreshFilter implements Predicate {
  private static final PreOrderRefreshFilter INSTANCE = new PreOrderRefreshFilter();

  private PreOrderRefreshFilter() {}

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object event) throws Exception {
    return PreOrderSubFragment.isPreOrderEvent((RefreshOrderEvent) event);
  }
}
