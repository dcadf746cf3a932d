/*
 * ButterKnife binding for StockOutDialog: it fills the tips, list and both button fields from the
 * dialog view and sends button clicks to click through debouncing listeners. unbind clears the
 * fields and listeners and may run only once.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class StockOutDialog_ViewBinding implements Unbinder {
  private StockOutDialog target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public StockOutDialog_ViewBinding(final StockOutDialog target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlvStock = Utils.findRequiredViewAsType(source, R.id.rlv_stock, "field 'rlvStock'", RecyclerView.class);
    // One required lookup serves both the field and the click handler; castView then checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'click'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debouncing ignores a tap that follows another too closely, so a quick double tap on confirm
    // calls the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOutDialog target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.rlvStock = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Listeners are removed so the views stop calling into the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
