/*
 * Links StallEnterActivity's fields and handlers to its layout. The constructor looks up each
 * view, casts it into the matching field and attaches text watchers and debounced click listeners
 * that call the activity's methods. Views that carry a listener are also kept here, so unbind can
 * detach exactly those listeners after nulling the fields. A binding is single-use: calling unbind
 * on an already cleared binding throws IllegalStateException.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.EditTextWithDel;

public class StallEnterActivity_ViewBinding implements Unbinder {
  private StallEnterActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; plain lookups such as mIvPhone
   * need no reference here.
   */
  private View protocolView;
  private View getCodeView;
  private View nextView;
  private View queryPhoneView;
  private TextWatcher phoneTextWatcher;
  private View phoneInputView;
  private TextWatcher codeTextWatcher;
  private View codeInputView;

  @UiThread
  public StallEnterActivity_ViewBinding(StallEnterActivity target, View source) {
    this.target = target;

    // The findRequiredView calls throw if the id is missing from the layout, and the quoted field
    // text goes into the error message.
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    View view2;
    // Looked up once as a plain View, so the same object serves both the field cast and the
    // watcher registration.
    phoneInputView = view2 = Utils.findRequiredView(source, R.id.edit_input_phone, "field 'mEditInputPhone' and method 'inputPhoneLogin'");
    target.mEditInputPhone = Utils.castView(view2, R.id.edit_input_phone, "field 'mEditInputPhone'", EditTextWithDel.class);
    // Only onTextChanged forwards; inputPhoneLogin reads the field itself, so the callback's
    // arguments go unused.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.inputPhoneLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view2).addTextChangedListener(phoneTextWatcher);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    View view3;
    getCodeView = view3 = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view3, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    // btn_get_code calls the no-argument onViewClicked. The other three clickable views pass the
    // clicked view, so the activity can switch on its id.
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    View view4;
    codeInputView = view4 = Utils.findRequiredView(source, R.id.edit_input_code, "field 'mEditInputCode' and method 'inputCode'");
    target.mEditInputCode = Utils.castView(view4, R.id.edit_input_code, "field 'mEditInputCode'", EditTextWithDel.class);
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.inputCode();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view4).addTextChangedListener(codeTextWatcher);
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", RelativeLayout.class);
    target.mLlLayoutPhone = Utils.findRequiredViewAsType(source, R.id.ll_layout_phone, "field 'mLlLayoutPhone'", LinearLayout.class);
    View view5;
    protocolView = view5 = Utils.findRequiredView(source, R.id.tv_cc_protocol, "field 'mTvCcProtocol' and method 'onViewClicked'");
    target.mTvCcProtocol = Utils.castView(view5, R.id.tv_cc_protocol, "field 'mTvCcProtocol'", TextView.class);
    // A DebouncingOnClickListener ignores further clicks on any bound view until the main thread's
    // next pass, so a quick double tap runs the handler once.
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view6;
    nextView = view6 = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view6, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'mIvGo'", ImageView.class);
    View view7;
    queryPhoneView = view7 = Utils.findRequiredView(source, R.id.ll_query_phone, "field 'mLlQueryPhone' and method 'onViewClicked'");
    target.mLlQueryPhone = Utils.castView(view7, R.id.ll_query_phone, "field 'mLlQueryPhone'", LinearLayout.class);
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbStallEnter = Utils.findRequiredViewAsType(source, R.id.cb_stall_enter, "field 'mCbStallEnter'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallEnterActivity target = this.target;
    // Copying to a local first lets a second unbind be rejected before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code that runs after unbind
    // must not use them.
    target.mIvPhone = null;
    target.mEditInputPhone = null;
    target.mLlPhone = null;
    target.mIvCode = null;
    target.mBtnGetCode = null;
    target.mEditInputCode = null;
    target.mLlCode = null;
    target.mLlLayoutPhone = null;
    target.mTvCcProtocol = null;
    target.mBtnNext = null;
    target.mIvGo = null;
    target.mLlQueryPhone = null;
    target.mCbStallEnter = null;

    ((TextView) phoneInputView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneInputView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    ((TextView) codeInputView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeInputView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    queryPhoneView.setOnClickListener(null);
    queryPhoneView = null;
  }
}
