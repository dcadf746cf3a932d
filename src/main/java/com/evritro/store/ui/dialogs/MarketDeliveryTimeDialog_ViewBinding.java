/*
 * Connects MarketDeliveryTimeDialog to its layout. It stores the time text view in the dialog and
 * routes clicks on the known and forward buttons to onViewClicked, which tells them apart by id.
 * unbind clears the field, detaches both listeners, and can run only once.
 */
package com.evritro.store.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class MarketDeliveryTimeDialog_ViewBinding implements Unbinder {
  private MarketDeliveryTimeDialog target;

  private View viewBtKnown;

  private View viewBtForword;

  @UiThread
  public MarketDeliveryTimeDialog_ViewBinding(final MarketDeliveryTimeDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or, for tv_time, if the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_known, "method 'onViewClicked'");
    viewBtKnown = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forword, "method 'onViewClicked'");
    viewBtForword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDeliveryTimeDialog target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    viewBtKnown.setOnClickListener(null);
    viewBtKnown = null;
    viewBtForword.setOnClickListener(null);
    viewBtForword = null;
  }
}
