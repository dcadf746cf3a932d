/*
 * Binds OldPhoneFragment to the shared change-phone layout. It looks up five views by id, stores
 * them in the fragment's fields, and sends clicks on the get-code and submit buttons to
 * onViewClicked through debouncing listeners. The target and both clickable views are kept so
 * unbind can null every bound field and detach the listeners.
 */
package com.evritro.store.ui.person.fragment.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.EditTextWithDel;

public class OldPhoneFragment_ViewBinding implements Unbinder {
  private OldPhoneFragment target;

  private View viewGetCode;

  private View viewSumbit;

  @UiThread
  public OldPhoneFragment_ViewBinding(final OldPhoneFragment target, View source) {
    this.target = target;

    View view;
    // edt_bind_phone is required even though initViews hides it, so a layout without it fails
    // here.
    target.edtBindPhone = Utils.findRequiredViewAsType(source, R.id.edt_bind_phone, "field 'edtBindPhone'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    viewGetCode = view;
    // Both buttons share onViewClicked, which chooses its action by switching on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onViewClicked'");
    target.btnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", TextView.class);
    viewSumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All fields are set before the constructor returns, so initViews, which runs after bind, can
    // use tvBindPhone.
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldPhoneFragment target = this.target;
    // Setting target to null first means a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBindPhone = null;
    target.btnGetCode = null;
    target.edtCode = null;
    target.btnSumbit = null;
    target.tvBindPhone = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSumbit.setOnClickListener(null);
    viewSumbit = null;
  }
}
