/*
 * Binds StallNameActivity to its layout. It finds the name editor and the counter by id and stores
 * them in the activity's fields. It wires the cancel and save buttons, through debouncing
 * listeners, to doCancel and doSave. unbind clears those fields, detaches both listeners and
 * throws if called twice.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

@SuppressWarnings("all")
/**
 * @函数功能:档口名称
 */
public class StallNameActivity_ViewBinding implements Unbinder {
  private StallNameActivity target;

  private View cancelView;

  private View saveView;

  @UiThread
  public StallNameActivity_ViewBinding(final StallNameActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view fails here with an exception naming the field.
    target.tvEdtStallName = Utils.findRequiredViewAsType(source, R.id.edt_stall_name, "field 'tvEdtStallName'", EditText.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'doCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'doSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StallNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdtStallName = null;
    target.tvWordNum = null;

    // The listeners are detached before the button references are released, so the buttons stop
    // calling into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
