/*
 * Binds YunPrintFragment's views and click handlers with ButterKnife. The constructor looks up
 * each required view by id, casts it into the fragment's fields and routes both buttons to
 * onViewClicked, which tells them apart by view id; unbind undoes all of this. unbind may run only
 * once per binding: it nulls target, so a second call throws IllegalStateException. Each lookup
 * throws if its view is missing from the layout.
 */
package com.evritro.store.ui.person.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class YunPrintFragment_ViewBinding implements Unbinder {
  private YunPrintFragment target;

  /**
   * Kept only so that unbind can detach these buttons' click listeners.
   */
  private View testPrintButton;
  private View bindButton;

  @UiThread
  public YunPrintFragment_ViewBinding(final YunPrintFragment target, View source) {
    this.target = target;

    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.llOldSn = Utils.findRequiredViewAsType(source, R.id.ll_old_sn, "field 'llOldSn'", LinearLayout.class);
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.tvKeyCode = Utils.findRequiredViewAsType(source, R.id.tv_key_code, "field 'tvKeyCode'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_print_test, "method 'onViewClicked'");
    testPrintButton = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // doClick, which limits the duplicate requests a double tap could send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
    bindButton = view;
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
    YunPrintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.llOldSn = null;
    target.tvSnCode = null;
    target.tvKeyCode = null;
    target.tvInfo = null;

    // Listeners are removed so the buttons no longer reach the fragment through this binding.
    testPrintButton.setOnClickListener(null);
    testPrintButton = null;
    bindButton.setOnClickListener(null);
    bindButton = null;
  }
}
