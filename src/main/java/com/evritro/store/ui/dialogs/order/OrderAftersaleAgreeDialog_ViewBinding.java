/*
 * ButterKnife binding for the after-sale agree dialog. The constructor finds the cancel and
 * confirm buttons and gives each a debouncing listener that calls onViewClicked with the clicked
 * view. unbind removes both listeners and clears the references.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderAftersaleAgreeDialog_ViewBinding implements Unbinder {
  private OrderAftersaleAgreeDialog target;

  private View viewBtCancel;

  private View viewBtSure;

  @UiThread
  public OrderAftersaleAgreeDialog_ViewBinding(OrderAftersaleAgreeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if bt_cancel is not in the layout.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewBtSure = view;
    // Debouncing stops fast repeat taps on confirm from reaching onViewClicked more than once.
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
    // unbind may run only once; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
