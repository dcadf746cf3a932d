/*
 * Binds one ProductBean to a TwoTipsDialog confirm listener, so that pressing yes calls
 * SpecialActivity's `onFallConfirmed` with that exact product.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.dialogs.TwoTipsDialog;

final class SpecialActivityChoiceConfirmCallback implements TwoTipsDialog.OnTwoTipsYesListener {
  private final SpecialActivity activity;

  private final ProductBean bean;

  private SpecialActivityChoiceConfirmCallback(SpecialActivity activity, ProductBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  /**
   * The bean is fixed when the listener is created, so each dialog shown for a different product
   * needs its own instance from this factory.
   */
  public static TwoTipsDialog.OnTwoTipsYesListener create(SpecialActivity activity,
      ProductBean bean) {
    return new SpecialActivityChoiceConfirmCallback(activity, bean);
  }

  @Override
  public void onYes() {
    activity.onFallConfirmed(bean);
  }
}
