/*
 * ButterKnife binding for StockOutAdapter2's row holder: it sets the name, stock-out flag and
 * clickable item fields from the row view, throwing if an id is missing, and unbind nulls them.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class StockOutAdapter2$StockOutHolder_ViewBinding implements Unbinder {
  private StockOutAdapter2.StockOutHolder target;

  @UiThread
  public StockOutAdapter2$StockOutHolder_ViewBinding(StockOutAdapter2.StockOutHolder target,
      View source) {
    this.target = target;

    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockFlag = Utils.findRequiredViewAsType(source, R.id.tv_stock_flag, "field 'tvStockFlag'", TextView.class);
    // cl_item must be a ConstraintLayout in the row layout, or this typed lookup fails.
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOutAdapter2.StockOutHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockName = null;
    target.tvStockFlag = null;
    target.clItem = null;
  }
}
