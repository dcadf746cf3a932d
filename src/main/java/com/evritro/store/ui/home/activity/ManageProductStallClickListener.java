/*
 * Turns a stall click from ManageProductStatusAdapter into a call to the activity's toggleProduct
 * with the clicked ProductBean.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.home.adapter.ManageProductStatusAdapter;

final class ManageProductStallClickListener implements ManageProductStatusAdapter.OnStallClickListener {
  private final ManageProductStatusActivity activity;

  private ManageProductStallClickListener(ManageProductStatusActivity activity) {
    this.activity = activity;
  }

  public static ManageProductStatusAdapter.OnStallClickListener create(
      ManageProductStatusActivity activity) {
    return new ManageProductStallClickListener(activity);
  }

  /**
   * The bean is the one the adapter passes at click time; the only state this listener stores is
   * the activity.
   */
  @Override public void bgStallClick(ProductBean bean) {
    activity.toggleProduct(bean);
  }
}
