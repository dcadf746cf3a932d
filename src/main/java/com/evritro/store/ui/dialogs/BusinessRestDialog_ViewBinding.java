/*
 * ButterKnife binding for BusinessRestDialog. The constructor fills the nine view fields and
 * attaches debounced click listeners: the three day rows go to onViewClicked2, and the cancel and
 * confirm buttons go to onViewClicked, each with the clicked view. Each clicked view is also kept
 * in a private field so unbind can detach its listener. unbind nulls every field on the dialog and
 * may be called only once.
 */
package com.evritro.store.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class BusinessRestDialog_ViewBinding implements Unbinder {
  private BusinessRestDialog target;

  /**
   * Saved click views, one per listener, used only by unbind.
   */
  private View viewToday;

  private View viewTomorrow;

  private View viewAfterTomorrow;

  private View viewCancel;

  private View viewSure;

  @UiThread
  public BusinessRestDialog_ViewBinding(final BusinessRestDialog target, View source) {
    this.target = target;

    View view;
    target.tvTodayDate = Utils.findRequiredViewAsType(source, R.id.tv_today_date, "field 'tvTodayDate'", TextView.class);
    target.stToday = Utils.findRequiredViewAsType(source, R.id.st_today, "field 'stToday'", TextView.class);
    // Rows serve as both fields and click targets, so the view is looked up once untyped and then
    // cast, one lookup covering both uses.
    view = Utils.findRequiredView(source, R.id.ll_today, "field 'llToday' and method 'onViewClicked2'");
    target.llToday = Utils.castView(view, R.id.ll_today, "field 'llToday'", LinearLayout.class);
    viewToday = view;
    // The handler receives the clicked view, so onViewClicked2 tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    target.tvTomorrowDate = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_date, "field 'tvTomorrowDate'", TextView.class);
    target.stTomorrow = Utils.findRequiredViewAsType(source, R.id.st_tomorrow, "field 'stTomorrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tomorrow, "field 'llTomorrow' and method 'onViewClicked2'");
    target.llTomorrow = Utils.castView(view, R.id.ll_tomorrow, "field 'llTomorrow'", LinearLayout.class);
    viewTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    target.tvAfterTomorrowDate = Utils.findRequiredViewAsType(source, R.id.tv_after_tomorrow_date, "field 'tvAfterTomorrowDate'", TextView.class);
    target.stAfterTomorrow = Utils.findRequiredViewAsType(source, R.id.st_after_tomorrow, "field 'stAfterTomorrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_after_tomorrow, "field 'llAfterTomorrow' and method 'onViewClicked2'");
    target.llAfterTomorrow = Utils.castView(view, R.id.ll_after_tomorrow, "field 'llAfterTomorrow'", LinearLayout.class);
    viewAfterTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    // Cancel and confirm share onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewSure = view;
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
    BusinessRestDialog target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayDate = null;
    target.stToday = null;
    target.llToday = null;
    target.tvTomorrowDate = null;
    target.stTomorrow = null;
    target.llTomorrow = null;
    target.tvAfterTomorrowDate = null;
    target.stAfterTomorrow = null;
    target.llAfterTomorrow = null;

    // Listeners are removed before the saved views are dropped, so the views stop holding the old
    // dialog.
    viewToday.setOnClickListener(null);
    viewToday = null;
    viewTomorrow.setOnClickListener(null);
    viewTomorrow = null;
    viewAfterTomorrow.setOnClickListener(null);
    viewAfterTomorrow = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
