/*
 * Bridges StockOutAdapter2's item-check callback to a StockOutDialog. Each position and checked
 * flag is forwarded unchanged to the dialog's updateStockStatus.
 */
package com.evritro.store.ui.dialogs.order;

final class StockOutDialogItemListener implements StockOutAdapter2.OnItemCheckListener {
  private final StockOutDialog dialog;

  private StockOutDialogItemListener(StockOutDialog dialog) {
    this.dialog = dialog;
  }

  public static StockOutAdapter2.OnItemCheckListener create(StockOutDialog dialog) {
    return new StockOutDialogItemListener(dialog);
  }

  @Override
  public void onItemChecked(int position, boolean checked) {
    dialog.updateStockStatus(position, checked);
  }
}
