/*
 * Binds the activity's views by id and attaches click listeners that forward to doMakeTime,
 * onViewClicked and doConfirm, and unbind reverses all of it. The constructor must run before the
 * activity reads any bound field. The four clickable views are also kept in this object's fields
 * so unbind can detach their listeners after the activity's fields are nulled. unbind works once;
 * a second call throws.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class StallBusinessStatusActivity_ViewBinding implements Unbinder {
  private StallBusinessStatusActivity target;

  private View viewLlTime;
  private View viewBtnRecover;
  private View viewBtnRest;
  private View viewBtnShop;

  @UiThread
  public StallBusinessStatusActivity_ViewBinding(final StallBusinessStatusActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or of the wrong
    // type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.llRest = Utils.findRequiredViewAsType(source, R.id.ll_rest, "field 'llRest'", LinearLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.btnShopModifyTime = Utils.findRequiredViewAsType(source, R.id.btn_shop_modify_time, "field 'btnShopModifyTime'", TextView.class);
    // Each clickable view is looked up once, cast into the field, saved for unbind, and given a
    // DebouncingOnClickListener, which drops clicks that follow too quickly.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'doMakeTime'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doMakeTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recover, "field 'btnRecover' and method 'onViewClicked'");
    target.btnRecover = Utils.castView(view, R.id.btn_recover, "field 'btnRecover'", TextView.class);
    viewBtnRecover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Recover and rest share onViewClicked, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rest, "field 'btnRest' and method 'onViewClicked'");
    target.btnRest = Utils.castView(view, R.id.btn_rest, "field 'btnRest'", TextView.class);
    viewBtnRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'doConfirm'");
    target.btnShop = Utils.castView(view, R.id.btn_shop, "field 'btnShop'", TextView.class);
    viewBtnShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirm();
      }
    });
    target.llOpenedStallDesc = Utils.findRequiredViewAsType(source, R.id.ll_opened_stall_desc, "field 'llOpenedStallDesc'", LinearLayout.class);
    target.llClosedStallDesc = Utils.findRequiredViewAsType(source, R.id.ll_closed_stall_desc, "field 'llClosedStallDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallBusinessStatusActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.llStatus = null;
    target.tvRest = null;
    target.llRest = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.btnShopModifyTime = null;
    target.llTime = null;
    target.btnRecover = null;
    target.btnRest = null;
    target.btnShop = null;
    target.llOpenedStallDesc = null;
    target.llClosedStallDesc = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // nulled above.
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewBtnRecover.setOnClickListener(null);
    viewBtnRecover = null;
    viewBtnRest.setOnClickListener(null);
    viewBtnRest = null;
    viewBtnShop.setOnClickListener(null);
    viewBtnShop = null;
  }
}
