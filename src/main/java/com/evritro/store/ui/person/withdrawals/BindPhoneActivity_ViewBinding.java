/*
 * Connects BindPhoneActivity's views to its fields and click handlers. Each of the five views is
 * found by id and cast. The three clickable views get debounced listeners that call the matching
 * activity method, and they are held here so unbind can remove those listeners. unbind nulls every
 * bound field and can run only once.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.EditTextWithDel;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View btnGetCodeView;

  private View btnSumbitView;

  private View tvNotCodeView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // mTvPhone must be bound before setupViews sets its text.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditTextWithDel.class);
    // A missing id or wrong view type throws from Utils during construction, before the later
    // views are bound.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onMBtnGetCodeClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'mBtnSumbit' and method 'onMBtnSumbitClicked'");
    target.mBtnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'mBtnSumbit'", TextView.class);
    btnSumbitView = view;
    // The submit listener only forwards the click; the activity chooses between bind and change
    // from its type extra.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSumbitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_code, "field 'mTvNotCode' and method 'onMTvNotCodeClicked'");
    target.mTvNotCode = Utils.castView(view, R.id.tv_not_code, "field 'mTvNotCode'", TextView.class);
    tvNotCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvNotCodeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEdtCode = null;
    target.mBtnGetCode = null;
    target.mBtnSumbit = null;
    target.mTvNotCode = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point at the target.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;
    tvNotCodeView.setOnClickListener(null);
    tvNotCodeView = null;
  }
}
