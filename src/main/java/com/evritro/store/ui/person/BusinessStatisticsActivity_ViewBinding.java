/*
 * Connects BusinessStatisticsActivity's fields to views found in a source view and routes clicks
 * on six of them to the activity's handlers. For each field, the constructor looks up the required
 * view and casts it to the field's type. For clickable views, it also keeps the view in a field
 * and installs a debouncing listener. unbind reverses this: it nulls every activity field,
 * detaches each stored listener and drops the view references, and it may run only once.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class BusinessStatisticsActivity_ViewBinding implements Unbinder {
  private BusinessStatisticsActivity activity;

  /**
   * These references exist so unbind can detach the click listeners, because it nulls the
   * activity's own view fields before doing so.
   */
  private View ibBackView;

  private View btnFlowView;

  private View rlTodayView;

  private View rlWeekView;

  private View rlChooseDateView;

  private View btnWithdrawView;

  @UiThread
  public BusinessStatisticsActivity_ViewBinding(final BusinessStatisticsActivity target,
      View source) {
    this.activity = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description text names both
    // the field and its handler for that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'doBack'");
    // castView fails if the found view is not an ImageButton, so the layout's view type must match
    // the field.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous handled click has
    // cleared, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
    // Views without handlers are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtIncome = Utils.findRequiredViewAsType(source, R.id.txt_income, "field 'txtIncome'", TextView.class);
    target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tvIncomeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_flow, "field 'btnFlow' and method 'doFlow'");
    target.btnFlow = Utils.castView(view, R.id.btn_flow, "field 'btnFlow'", TextView.class);
    btnFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFlow();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    // Clicks on the today tab call DoToday, with the capital D as it is declared in the activity.
    view = Utils.findRequiredView(source, R.id.rl_today, "field 'rlToday' and method 'DoToday'");
    target.rlToday = Utils.castView(view, R.id.rl_today, "field 'rlToday'", RelativeLayout.class);
    rlTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DoToday();
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'rlWeek' and method 'doWeek'");
    target.rlWeek = Utils.castView(view, R.id.rl_week, "field 'rlWeek'", RelativeLayout.class);
    rlWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doWeek();
      }
    });
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_date, "field 'rlChooseDate' and method 'doDateChoose'");
    target.rlChooseDate = Utils.castView(view, R.id.rl_choose_date, "field 'rlChooseDate'", RelativeLayout.class);
    rlChooseDateView = view;
    // Clicks on the date tab go to doDateChoose, which either switches to the tab or opens the
    // date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDateChoose();
      }
    });
    target.txtWithdraw = Utils.findRequiredViewAsType(source, R.id.txt_withdraw, "field 'txtWithdraw'", TextView.class);
    target.tvWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_num, "field 'tvWithdrawNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    btnWithdrawView = view;
    // The withdraw button calls onViewClicked, which opens the withdrawal screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessStatisticsActivity target = this.activity;
    // A second unbind throws, since the first one already cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields means the activity no longer holds these views after unbind.
    target.ibBack = null;
    target.tvTitle = null;
    target.txtIncome = null;
    target.tvIncomeNum = null;
    target.btnFlow = null;
    target.llTop = null;
    target.tvToday = null;
    target.rlToday = null;
    target.tvWeek = null;
    target.rlWeek = null;
    target.tvChooseDate = null;
    target.rlChooseDate = null;
    target.txtWithdraw = null;
    target.tvWithdrawNum = null;
    target.btnWithdraw = null;
    target.flContainer = null;

    // Listeners are removed through the stored views so that later clicks no longer call into the
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnFlowView.setOnClickListener(null);
    btnFlowView = null;
    rlTodayView.setOnClickListener(null);
    rlTodayView = null;
    rlWeekView.setOnClickListener(null);
    rlWeekView = null;
    rlChooseDateView.setOnClickListener(null);
    rlChooseDateView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
