/*
 * ButterKnife binding for the mark-stock-out dialog: it fills the list-view field and routes both
 * buttons' clicks to onViewClicked through debouncing listeners, and unbind undoes this once.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderToMarkStockoutDialog_ViewBinding implements Unbinder {
  private OrderToMarkStockoutDialog target;

  private View btCancelView;

  private View btSureView;

  @UiThread
  public OrderToMarkStockoutDialog_ViewBinding(final OrderToMarkStockoutDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the inflated layout lacks the id, so the layout and the dialog
    // must stay in step.
    target.lvStockOut = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvStockOut'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    // Debouncing drops a tap that follows another too closely, so a quick double tap does not fire
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderToMarkStockoutDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStockOut = null;

    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
