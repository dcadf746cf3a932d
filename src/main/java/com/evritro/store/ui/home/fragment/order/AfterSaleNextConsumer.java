/*
 * Forwards each after-sale response to the fragment's handleAfterSaleData, which sets the
 * load-more state before the observer merges the data; the raw Consumer type makes the unchecked
 * cast necessary.
 */
package com.evritro.store.ui.home.fragment.order;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.aftersale.OrderAfterSaleInfo;

import io.reactivex.functions.Consumer;

final class AfterSaleNextConsumer implements Consumer {
  private final OrderBaseFragment fragment;

  private AfterSaleNextConsumer(OrderBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OrderBaseFragment fragment) {
    return new AfterSaleNextConsumer(fragment);
  }

  @Override
  public void accept(Object responseParser) throws Exception {
    fragment.handleAfterSaleData((ResponseParser<OrderAfterSaleInfo>) responseParser);
  }
}
