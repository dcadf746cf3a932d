/*
 * Connects PrintSettingActivity's five display views to its fields and sends clicks on the
 * test-print and bind buttons to onViewClicked, which chooses the action by view id. The buttons
 * are not activity fields; they are kept only here so unbind can remove their listeners. unbind
 * clears the fields and listeners and may run only once.
 */
package com.evritro.store.ui.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class PrintSettingActivity_ViewBinding implements Unbinder {
  private PrintSettingActivity target;

  private View printTestView;

  private View bindView;

  public PrintSettingActivity_ViewBinding(final PrintSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.llOldSn = Utils.findRequiredViewAsType(source, R.id.ll_old_sn, "field 'llOldSn'", LinearLayout.class);
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.tvKeyCode = Utils.findRequiredViewAsType(source, R.id.tv_key_code, "field 'tvKeyCode'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The description names only the method, because this button is looked up just to attach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_print_test, "method 'onViewClicked'");
    printTestView = view;
    // Both buttons share one debounced route, so the case on view id in onViewClicked decides
    // between test and bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintSettingActivity target = this.target;
    // Calling unbind again throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.llOldSn = null;
    target.tvSnCode = null;
    target.tvKeyCode = null;
    target.tvInfo = null;

    // Removing the listeners keeps the buttons from calling into the activity after unbinding.
    printTestView.setOnClickListener(null);
    printTestView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
