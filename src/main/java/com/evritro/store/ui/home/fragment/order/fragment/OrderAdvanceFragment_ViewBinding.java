/*
 * Connects the three tab TextViews of OrderAdvanceFragment to their layout ids and routes their
 * clicks to onViewClicked. The constructor finds each view, casts it, stores it on the fragment
 * and locally, and sets a debouncing click listener. unbind reverses this: it nulls the fragment's
 * fields, removes the listeners and may run only once.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderAdvanceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private OrderAdvanceFragment target;

  private View viewBtToday;

  private View viewBtTomorrow;

  private View viewBtAfterTomorrow;

  @UiThread
  public OrderAdvanceFragment_ViewBinding(final OrderAdvanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, with an error naming the field
    // and method given in this string.
    view = Utils.findRequiredView(source, R.id.bt_today, "field 'btToday' and method 'onViewClicked'");
    target.btToday = Utils.castView(view, R.id.bt_today, "field 'btToday'", TextView.class);
    viewBtToday = view;
    // A debouncing listener ignores clicks that arrive before the current one has been handled, so
    // a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tomorrow, "field 'btTomorrow' and method 'onViewClicked'");
    target.btTomorrow = Utils.castView(view, R.id.bt_tomorrow, "field 'btTomorrow'", TextView.class);
    viewBtTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_after_tomorrow, "field 'btAfterTomorrow' and method 'onViewClicked'");
    target.btAfterTomorrow = Utils.castView(view, R.id.bt_after_tomorrow, "field 'btAfterTomorrow'", TextView.class);
    viewBtAfterTomorrow = view;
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
    OrderAdvanceFragment target = this.target;
    // A second unbind throws instead of passing silently, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's callbacks rely on these nulls to tell that the view is gone.
    target.btToday = null;
    target.btTomorrow = null;
    target.btAfterTomorrow = null;

    viewBtToday.setOnClickListener(null);
    viewBtToday = null;
    viewBtTomorrow.setOnClickListener(null);
    viewBtTomorrow = null;
    viewBtAfterTomorrow.setOnClickListener(null);
    viewBtAfterTomorrow = null;
  }
}
