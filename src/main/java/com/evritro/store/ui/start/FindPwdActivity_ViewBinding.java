/*
 * Connects the password-recovery screen's views to FindPwdActivity. Each of the three input fields
 * gets a TextWatcher whose onTextChanged calls inputAccountLogin. The get-code, submit and
 * tv_phone views get debouncing click listeners that call the matching activity method. Views and
 * watchers are kept in binding fields so unbind can detach exactly the listeners added here, and
 * unbind may run only once.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.EditTextWithDel;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes a second unbind throw.
   */
  private FindPwdActivity target;

  private View viewEditAccount;

  /**
   * The watcher instance is kept so the same object can be passed to removeTextChangedListener; a
   * newly created watcher would not match.
   */
  private TextWatcher editAccountTextWatcher;

  private View viewEditPhone;

  private TextWatcher editPhoneTextWatcher;

  private View viewEditCode;

  private TextWatcher editCodeTextWatcher;

  private View viewBtnGetCode;

  private View viewBtnLogin;

  /**
   * tv_phone has a click handler but no activity field, so this is its only reference.
   */
  private View viewTvPhone;

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_account, "field 'mEditAccount' and method 'inputAccountLogin'");
    target.mEditAccount = Utils.castView(view, R.id.edit_account, "field 'mEditAccount'", EditTextWithDel.class);
    viewEditAccount = view;
    // Only onTextChanged does work, and the other two callbacks are empty, so inputAccountLogin
    // runs on every change to this field, deletions included.
    editAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.inputAccountLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(editAccountTextWatcher);
    // The same pattern repeats for phone and code, so a change in any of the three fields
    // re-evaluates both buttons.
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'inputAccountLogin'");
    target.mEditPhone = Utils.castView(view, R.id.edit_phone, "field 'mEditPhone'", EditTextWithDel.class);
    viewEditPhone = view;
    editPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.inputAccountLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(editPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_code, "field 'mEditCode' and method 'inputAccountLogin'");
    target.mEditCode = Utils.castView(view, R.id.edit_code, "field 'mEditCode'", EditTextWithDel.class);
    viewEditCode = view;
    editCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.inputAccountLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(editCodeTextWatcher);
    // Debouncing keeps a quick double tap from calling onMBtnGetCodeClicked twice and sending two
    // code requests.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onMBtnGetCodeClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    viewBtnGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMBtnGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onMBtnLoginClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMBtnLoginClicked();
      }
    });
    // Only a method is bound here, so the description names no field; a layout without this id
    // still makes findRequiredView throw.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onTvPhone'");
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditAccount = null;
    target.mEditPhone = null;
    target.mEditCode = null;
    target.mBtnGetCode = null;
    target.mBtnLogin = null;

    ((TextView) viewEditAccount).removeTextChangedListener(editAccountTextWatcher);
    editAccountTextWatcher = null;
    viewEditAccount = null;
    ((TextView) viewEditPhone).removeTextChangedListener(editPhoneTextWatcher);
    editPhoneTextWatcher = null;
    viewEditPhone = null;
    ((TextView) viewEditCode).removeTextChangedListener(editCodeTextWatcher);
    editCodeTextWatcher = null;
    viewEditCode = null;
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
  }
}
