package com.evritro.store.ui.home.fragment.order;

import io.reactivex.a.e;

/**
 * Forwards after-sale request errors to handleAfterSaleError, which reacts only on pages after the
 * first.
 */
final class AfterSaleErrorConsumer implements e {
  private final OrderBaseFragment fragment;

  private AfterSaleErrorConsumer(OrderBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(OrderBaseFragment fragment) {
    return new AfterSaleErrorConsumer(fragment);
  }

  @Override public void a(Object onError) throws Exception {
    fragment.handleAfterSaleError((Throwable) onError);
  }
}
