/*
 * Stateless Predicate, shared through getInstance, that lets a RefreshOrderEvent through only when
 * OrderNewFragment2.isNewOrderType accepts it; the cast requires every upstream event to be a
 * RefreshOrderEvent.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import com.evritro.store.model.event.jpush.RefreshOrderEvent;

import io.reactivex.functions.Predicate;

final class OrderNewFragment2Filter implements Predicate {
  private static final OrderNewFragment2Filter INSTANCE = new OrderNewFragment2Filter();

  private OrderNewFragment2Filter() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object event) throws Exception {
    return OrderNewFragment2.isNewOrderType((RefreshOrderEvent) event);
  }
}
