/*
 * Forwards stream errors from the after-sale request to the fragment's handleAfterSaleError,
 * casting the untyped value to Throwable.
 */
package com.evritro.store.ui.home.fragment.order;

import io.reactivex.functions.Consumer;

final class AfterSaleErrorConsumer implements Consumer {
  private final OrderBaseFragment fragment;

  private AfterSaleErrorConsumer(OrderBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OrderBaseFragment fragment) {
    return new AfterSaleErrorConsumer(fragment);
  }

  @Override public void accept(Object onError) throws Exception {
    fragment.handleAfterSaleError((Throwable) onError);
  }
}
