/*
 * Binds ChangeAccountActivity's two text fields and sends clicks on three row views to its single
 * onViewClicked handler, which tells them apart by view id. The rows have no fields on the
 * activity, so their views are kept here until unbind removes the listeners; unbind may run only
 * once.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
  private ChangeAccountActivity activity;

  /**
   * These are stored only for unbind; each row listener passes the clicked view p0 so the handler
   * can switch on its id.
   */
  private View bindPhoneView;

  private View loginPswView;

  private View aliPayView;

  @UiThread
  public ChangeAccountActivity_ViewBinding(final ChangeAccountActivity target, View source) {
    this.activity = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    View view;
    // A missing row id fails binding; the description names only the method because the row has no
    // field.
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'onViewClicked'");
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_psw, "method 'onViewClicked'");
    loginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_bind, "method 'onViewClicked'");
    aliPayView = view;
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
    ChangeAccountActivity target = this.activity;
    // A second unbind throws, since the first one cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvAccountName = null;
    target.tvMobile = null;

    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    loginPswView.setOnClickListener(null);
    loginPswView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
  }
}
