/*
 * Connects CallBusinessManagerDialog to its inflated layout. The constructor looks up the phone
 * text view and both buttons, stores the text view in the dialog's field, and routes clicks on the
 * two buttons to onViewClicked through debouncing listeners. unbind reverses this and may run only
 * once.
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

public class CallBusinessManagerDialog_ViewBinding implements Unbinder {
  private CallBusinessManagerDialog target;

  private View viewBtCancel;

  private View viewBtSure;

  @UiThread
  public CallBusinessManagerDialog_ViewBinding(final CallBusinessManagerDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, so the layout must contain
    // all three views.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewBtCancel = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewBtSure = view;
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
    CallBusinessManagerDialog target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
