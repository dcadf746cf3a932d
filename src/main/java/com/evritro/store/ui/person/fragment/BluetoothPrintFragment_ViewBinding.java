/*
 * Connects BluetoothPrintFragment to its inflated view. The constructor fills the four view fields
 * and sends clicks on the test-print button, the bind button and the help icon to onViewClicked.
 * Each clicked view is also kept in a field, so unbind can remove its listener. unbind clears
 * every reference and may run only once per binding.
 */
package com.evritro.store.ui.person.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class BluetoothPrintFragment_ViewBinding implements Unbinder {
  private BluetoothPrintFragment target;

  private View viewPrintTest;

  private View viewBind;

  private View viewIv;

  @UiThread
  public BluetoothPrintFragment_ViewBinding(final BluetoothPrintFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method, if the id is missing or the view has the
    // wrong type, so the layout must contain all seven ids.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.llOldSn = Utils.findRequiredViewAsType(source, R.id.ll_old_sn, "field 'llOldSn'", LinearLayout.class);
    target.edtBluetoothName = Utils.findRequiredViewAsType(source, R.id.edt_bluetooth_name, "field 'edtBluetoothName'", EditText.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_print_test, "method 'onViewClicked'");
    viewPrintTest = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap starts a single connection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "method 'onViewClicked'");
    viewIv = view;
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
    BluetoothPrintFragment target = this.target;
    // A second call throws instead of passing silently, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.llOldSn = null;
    target.edtBluetoothName = null;
    target.tvInfo = null;

    // Listeners are removed so the views no longer hold the fragment once its view is torn down.
    viewPrintTest.setOnClickListener(null);
    viewPrintTest = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
    viewIv.setOnClickListener(null);
    viewIv = null;
  }
}
