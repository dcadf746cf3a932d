/*
 * Forwards a child click on a row of the category dropdown to SaleDataActivity.onTypeSelected,
 * passing the adapter, the clicked view and the row position through unchanged.
 */
package com.evritro.store.ui.person.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TypeItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  private final SaleDataActivity activity;

  private TypeItemClickListener(SaleDataActivity activity) {
    this.activity = activity;
  }

  /**
   * Exposes only the listener interface, so callers can do nothing with the result except register
   * it on an adapter.
   */
  public static BaseQuickAdapter.OnItemChildClickListener create(SaleDataActivity activity) {
    return new TypeItemClickListener(activity);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    activity.onTypeSelected(adapter, view, position);
  }
}
