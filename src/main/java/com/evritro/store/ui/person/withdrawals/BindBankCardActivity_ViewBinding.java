/*
 * Wires BindBankCardActivity's layout to its fields and handlers. The constructor finds each
 * required view by id, casts it and stores it on the target. It then attaches text watchers or
 * debounced click listeners that call back into the activity. Views that get listeners are also
 * kept here, so unbind can detach exactly those listeners. unbind clears the target's fields and
 * all held references; a second call throws IllegalStateException.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what makes a repeated unbind fail.
   */
  private BindBankCardActivity target;

  private View edBankCardView;

  private TextWatcher edBankCardTextWatcher;

  private View edPhoneView;

  private TextWatcher edPhoneTextWatcher;

  private View tvCcProtocolView;

  private View btnNextView;

  private View tvGeneralQuestionView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Utils throws if the id is missing from the layout or the view is of another type; the
    // description string names the field in that error.
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", EditText.class);
    target.mEdIDcard = Utils.findRequiredViewAsType(source, R.id.ed_IDcard, "field 'mEdIDcard'", EditText.class);
    // The description names both the field and the method, because this view feeds the inputPrice
    // watcher as well as the field.
    view = Utils.findRequiredView(source, R.id.ed_bank_card, "field 'mEdBankCard' and method 'inputPrice'");
    target.mEdBankCard = Utils.castView(view, R.id.ed_bank_card, "field 'mEdBankCard'", EditText.class);
    edBankCardView = view;
    // Only onTextChanged forwards. inputPrice therefore re-runs on every edit of the card number,
    // deletions included, with the new text already in place.
    edBankCardTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.inputPrice();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edBankCardTextWatcher);
    // The phone field gets its own watcher object calling the same inputPrice, so a change in
    // either field re-evaluates the button.
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone' and method 'inputPrice'");
    target.mEdPhone = Utils.castView(view, R.id.ed_phone, "field 'mEdPhone'", EditText.class);
    edPhoneView = view;
    edPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.inputPrice();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edPhoneTextWatcher);
    // The checkbox, like the name and ID fields, gets no listener and so is not kept for unbind.
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_cc_protocol, "field 'mTvCcProtocol' and method 'onMTvCcProtocolClicked'");
    target.mTvCcProtocol = Utils.castView(view, R.id.tv_cc_protocol, "field 'mTvCcProtocol'", TextView.class);
    tvCcProtocolView = view;
    // DebouncingOnClickListener ignores a second click until the main thread has processed the
    // first, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCcProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    // This view has a click method but no field on the activity, so only this local reference lets
    // unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_general_question, "method 'clickGeneralQuestion'");
    tvGeneralQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGeneralQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdName = null;
    target.mEdIDcard = null;
    target.mEdBankCard = null;
    target.mEdPhone = null;
    target.mCb = null;
    target.mTvCcProtocol = null;
    target.mBtnNext = null;

    ((TextView) edBankCardView).removeTextChangedListener(edBankCardTextWatcher);
    // The watcher must be removed using the same instance that was added in the constructor; a new
    // TextWatcher would not match.
    edBankCardTextWatcher = null;
    edBankCardView = null;
    ((TextView) edPhoneView).removeTextChangedListener(edPhoneTextWatcher);
    edPhoneTextWatcher = null;
    edPhoneView = null;
    // Clearing the click listeners releases the anonymous listeners, which each hold the target.
    tvCcProtocolView.setOnClickListener(null);
    tvCcProtocolView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvGeneralQuestionView.setOnClickListener(null);
    tvGeneralQuestionView = null;
  }
}
