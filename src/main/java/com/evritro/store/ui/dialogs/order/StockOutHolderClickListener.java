/*
 * Click listener that holds one StockOutAdapter2.StockOutHolder. Every click is handed, with the
 * clicked view, to that holder's onItemClick.
 */
package com.evritro.store.ui.dialogs.order;

import android.view.View;

final class StockOutHolderClickListener implements View.OnClickListener {
  private final StockOutAdapter2.StockOutHolder holder;

  private StockOutHolderClickListener(StockOutAdapter2.StockOutHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(
      StockOutAdapter2.StockOutHolder holder) {
    return new StockOutHolderClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    holder.onItemClick(view);
  }
}
