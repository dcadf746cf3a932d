/*
 * ButterKnife binding for the after-sale refuse dialog. The constructor fills the reason field and
 * counter on the dialog, then gives the cancel and confirm buttons debouncing listeners that call
 * onViewClicked with the clicked view. unbind clears the two fields, removes both listeners and
 * drops every reference it holds.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderAftersaleRefuseDialog_ViewBinding implements Unbinder {
  private OrderAftersaleRefuseDialog target;

  private View viewBtCancel;

  private View viewBtSure;

  @UiThread
  public OrderAftersaleRefuseDialog_ViewBinding(final OrderAftersaleRefuseDialog target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if tv_content is missing or is not an EditText; tv_text_num must likewise
    // be a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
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
    // Debouncing stops a fast double tap on confirm from sending the refusal twice through
    // onViewClicked.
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
    OrderAftersaleRefuseDialog target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from holding its text views after unbind.
    target.tvContent = null;
    target.tvTextNum = null;

    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
