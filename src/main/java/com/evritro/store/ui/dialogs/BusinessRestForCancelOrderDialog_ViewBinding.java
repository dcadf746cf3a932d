/*
 * ButterKnife binding for BusinessRestForCancelOrderDialog: it fills title1 and title2 and routes
 * debounced clicks on bt_cancel_all and bt_forword to onViewClicked with the clicked view. The two
 * button views are kept so unbind can remove their listeners; unbind then nulls the fields and
 * throws if called a second time.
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

public class BusinessRestForCancelOrderDialog_ViewBinding implements Unbinder {
  private BusinessRestForCancelOrderDialog target;

  private View viewCancelAll;

  private View viewForward;

  @UiThread
  public BusinessRestForCancelOrderDialog_ViewBinding(
      final BusinessRestForCancelOrderDialog target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw, naming the field in the message.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel_all, "method 'onViewClicked'");
    viewCancelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forword, "method 'onViewClicked'");
    viewForward = view;
    // Both buttons call the same method, which switches on the view id.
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
    BusinessRestForCancelOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.title2 = null;

    viewCancelAll.setOnClickListener(null);
    viewCancelAll = null;
    viewForward.setOnClickListener(null);
    viewForward = null;
  }
}
