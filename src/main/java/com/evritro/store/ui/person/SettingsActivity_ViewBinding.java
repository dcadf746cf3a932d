/*
 * Connects SettingsActivity's view fields and click handler to its layout. The constructor looks
 * up each required view, assigns six fields on the activity, and routes six clickable views to
 * onViewClicked through debouncing listeners. unbind undoes both steps and throws if called a
 * second time.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; four of them have no
   * matching activity field.
   */
  private View llUpdateView;
  private View tvFeedbackView;

  private View bindPhoneView;
  private View loginPswView;
  private View aliPayBindView;
  private View quitView;

  /**
   * Runs on the UI thread; every lookup is required, so a layout without one of these ids fails
   * here, with the description naming the field or method.
   */
  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvUpdateTips = Utils.findRequiredViewAsType(source, R.id.tv_update_tips, "field 'tvUpdateTips'", TextView.class);
    // ll_update and tv_feedback are both a field and a click source, so the found view is cast
    // into the field and also gets a listener.
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores further clicks until the
    // next main-thread frame, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // These rows exist only for clicks; the shared onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'onViewClicked'");
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_psw, "method 'onViewClicked'");
    loginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_bind, "method 'onViewClicked'");
    aliPayBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  @CallSuper
@Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvUpdateTips = null;
    target.llUpdate = null;
    target.tvFeedback = null;
    target.tvAccountName = null;
    target.tvMobile = null;


    // Listeners are removed so the views no longer hold handlers that reference the activity.
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;

    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    loginPswView.setOnClickListener(null);
    loginPswView = null;
    aliPayBindView.setOnClickListener(null);
    aliPayBindView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
