/*
 * Passes BaseQuickAdapter item clicks to the activity: create wraps one ChoiceMarketActivity, and
 * each click hands the adapter, view and position unchanged to its onItemClick.
 */
package com.evritro.store.ui.start;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ChoiceMarketItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final ChoiceMarketActivity activity;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ChoiceMarketItemClickListener(ChoiceMarketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    activity.onItemClick(adapter, view, position);
  }

  public static BaseQuickAdapter.OnItemClickListener create(ChoiceMarketActivity activity) {
    return new ChoiceMarketItemClickListener(activity);
  }
}
