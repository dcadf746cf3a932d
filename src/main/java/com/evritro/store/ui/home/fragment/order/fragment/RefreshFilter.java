/*
 * Shared, stateless predicate that casts each item to Integer and keeps it only if
 * OrderNewFragment2.isPrinterConnected returns true for that value.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import io.reactivex.functions.Predicate;

final class RefreshFilter implements Predicate {
  private static final RefreshFilter INSTANCE = new RefreshFilter();

  private RefreshFilter() {}

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object state) throws Exception {
    return OrderNewFragment2.isPrinterConnected(((Integer) state));
  }
}
