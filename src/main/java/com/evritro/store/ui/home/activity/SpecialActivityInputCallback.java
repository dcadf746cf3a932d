/*
 * Binds one ProductBean to a RecommendPriceDialog confirm listener. When the dialog reports an
 * entered price, SpecialActivity's `savePrice` receives that product together with the price
 * string.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.RecommendPriceDialog;

final class SpecialActivityInputCallback implements RecommendPriceDialog.OnRecommendYesListener {
  private final SpecialActivity activity;

  private final ProductBean bean;

  private SpecialActivityInputCallback(SpecialActivity activity, ProductBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  /**
   * The bean is captured at creation, so a listener built for one product always saves against
   * that product; a new dialog needs a new instance.
   */
  public static RecommendPriceDialog.OnRecommendYesListener create(SpecialActivity activity,
      ProductBean bean) {
    return new SpecialActivityInputCallback(activity, bean);
  }

  @Override
  public void onYes(String price) {
    activity.savePrice(bean, price);
  }
}
