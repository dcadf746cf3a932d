/*
 * ButterKnife binding for a StockOutAdapter row holder: it looks up the three row views by id when
 * the holder is built and nulls them on unbind.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class StockOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockOutAdapter.ViewHolder target;

  @UiThread
  public StockOutAdapter$ViewHolder_ViewBinding(StockOutAdapter.ViewHolder target, View source) {
    this.target = target;

    // cb_choose is bound as a TextView, so the layout view only needs to be some TextView; its
    // selected state stands in for a checkbox.
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOutAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoose = null;
    target.tvStockName = null;
    target.tvShow = null;
  }
}
