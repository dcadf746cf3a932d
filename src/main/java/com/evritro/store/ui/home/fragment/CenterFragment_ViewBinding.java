package com.evritro.store.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evritro.store.R;

/**
 * Binds CenterFragment's views and click handlers. Every clickable view is also kept here so that
 * unbind can detach its listener.
 */
public class CenterFragment_ViewBinding implements Unbinder {
	private CenterFragment target;

	@UiThread
	public CenterFragment_ViewBinding(final CenterFragment target, View source) {
		this.target = target;
		target.tvTitle = butterknife.a.b.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		View view = butterknife.a.b.a(source, R.id.btn_setting, "field 'btnSetting' and method 'doSetting'");
		target.btnSetting = butterknife.a.b.b(view, R.id.btn_setting, "field 'btnSetting'", ImageButton.class);
		btnSettingView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doSetting();
			}
		});
		target.rlTop = butterknife.a.b.a(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
		target.tvOrderNum = butterknife.a.b.a(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
		// The four statistics entries share onViewClicked, which switches on the id, so the
		// clicked view is passed through.
		view = butterknife.a.b.a(source, R.id.ll_order_num, "field 'llOrderNum' and method 'onViewClicked'");
		target.llOrderNum = butterknife.a.b.b(view, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
		llOrderNumView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.onViewClicked(source);
			}
		});
		target.tvIncomeNum = butterknife.a.b.a(source, R.id.tv_income_num, "field 'tvIncomeNum'", TextView.class);
		view = butterknife.a.b.a(source, R.id.ll_income_num, "field 'llIncomeNum' and method 'onViewClicked'");
		target.llIncomeNum = butterknife.a.b.b(view, R.id.ll_income_num, "field 'llIncomeNum'", LinearLayout.class);
		llIncomeNumView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.onViewClicked(source);
			}
		});
		target.tvInviteEarnings = butterknife.a.b.a(source, R.id.tv_invite_earnings, "field 'tvInviteEarnings'", TextView.class);
		view = butterknife.a.b.a(source, R.id.ll_invite_earnings_num,
				"field 'llInviteEarningsNum' and method 'onViewClicked'");
		target.llInviteEarningsNum = butterknife.a.b.b(view, R.id.ll_invite_earnings_num, "field 'llInviteEarningsNum'",
				LinearLayout.class);
		llInviteEarningsNumView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.onViewClicked(source);
			}
		});
		view = butterknife.a.b.a(source, R.id.tv_statistics, "field 'tvStatistics' and method 'onViewClicked'");
		target.tvStatistics = butterknife.a.b.b(view, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
		tvStatisticsView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.onViewClicked(source);
			}
		});
		// Plain handlers such as clickSaleData take no argument, so the source view is dropped.
		view = butterknife.a.b.a(source, R.id.tv_sale_data, "field 'tvSaleData' and method 'clickSaleData'");
		target.tvSaleData = butterknife.a.b.b(view, R.id.tv_sale_data, "field 'tvSaleData'", TextView.class);
		tvSaleDataView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.clickSaleData();
			}
		});
		target.tvComment = butterknife.a.b.a(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
		target.tvCommentNum = butterknife.a.b.a(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
		view = butterknife.a.b.a(source, R.id.rl_comment, "field 'rlComment' and method 'doUserComment'");
		target.rlComment = butterknife.a.b.b(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
		rlCommentView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doUserComment();
			}
		});
		target.tvMessage = butterknife.a.b.a(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
		target.tvMsgNum = butterknife.a.b.a(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
		view = butterknife.a.b.a(source, R.id.rl_msg_center, "field 'rlMsgCenter' and method 'doMsgCenter'");
		target.rlMsgCenter = butterknife.a.b.b(view, R.id.rl_msg_center, "field 'rlMsgCenter'", RelativeLayout.class);
		rlMsgCenterView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doMsgCenter();
			}
		});
		view = butterknife.a.b.a(source, R.id.ll_invite, "field 'llInvite' and method 'doAdvertising'");
		target.llInvite = butterknife.a.b.b(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
		llInviteView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doAdvertising();
			}
		});
		view = butterknife.a.b.a(source, R.id.tv_stall_details, "field 'tvStallDetails' and method 'setOnStallDetails'");
		target.tvStallDetails = butterknife.a.b.b(view, R.id.tv_stall_details, "field 'tvStallDetails'", TextView.class);
		tvStallDetailsView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.setOnStallDetails();
			}
		});
		target.tvSetting = butterknife.a.b.a(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
		target.tvMsgTips = butterknife.a.b.a(source, R.id.tv_msg_tips, "field 'tvMsgTips'", TextView.class);
		view = butterknife.a.b.a(source, R.id.ll_setting, "field 'llSetting' and method 'toMsgHintSetting'");
		target.llSetting = butterknife.a.b.b(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
		llSettingView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.toMsgHintSetting();
			}
		});
		target.tvPrint = butterknife.a.b.a(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
		target.tvPrintBind = butterknife.a.b.a(source, R.id.tv_print_bind, "field 'tvPrintBind'", TextView.class);
		view = butterknife.a.b.a(source, R.id.ll_print, "field 'llPrint' and method 'doPrint'");
		target.llPrint = butterknife.a.b.b(view, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
		llPrintView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doPrint();
			}
		});
		view = butterknife.a.b.a(source, R.id.tv_service, "field 'tvService' and method 'doContactService'");
		target.tvService = butterknife.a.b.b(view, R.id.tv_service, "field 'tvService'", TextView.class);
		tvServiceView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doContactService();
			}
		});
		// doBusinessManager carries an API 21 requirement, but this listener calls it without a
		// version check.
		view = butterknife.a.b.a(source, R.id.tv_business_manager,
				"field 'tvBusinessManager' and method 'doBusinessManager'");
		target.tvBusinessManager = butterknife.a.b.b(view, R.id.tv_business_manager, "field 'tvBusinessManager'", TextView.class);
		tvBusinessManagerView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doBusinessManager();
			}
		});
		target.tvComplain = butterknife.a.b.a(source, R.id.tv_complain, "field 'tvComplain'", TextView.class);
		target.tvComplainFlag = butterknife.a.b.a(source, R.id.tv_complain_flag, "field 'tvComplainFlag'", TextView.class);
		view = butterknife.a.b.a(source, R.id.ll_complain, "field 'llComplain' and method 'doComplain'");
		target.llComplain = butterknife.a.b.b(view, R.id.ll_complain, "field 'llComplain'", RelativeLayout.class);
		llComplainView = (View) view;
		view.setOnClickListener(new butterknife.a.a() {
			@Override
			public void a(View source) {

				target.doComplain();
			}
		});
		// slv has no click handler and is bound last.
		target.slv = butterknife.a.b.a(source, R.id.slv, "field 'slv'", ScrollView.class);
	}

	/**
	 * A second call throws, because target is cleared first. This keeps bindings from being
	 * released twice.
	 */
	@Override
	@CallSuper
	public void unbind() {
		CenterFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		// Fragment fields are nulled so the fragment holds no views after its view is destroyed.
		target.tvTitle = null;
		target.btnSetting = null;
		target.rlTop = null;
		target.tvOrderNum = null;
		target.llOrderNum = null;
		target.tvIncomeNum = null;
		target.llIncomeNum = null;
		target.tvInviteEarnings = null;
		target.llInviteEarningsNum = null;
		target.tvStatistics = null;
		target.tvSaleData = null;
		target.tvComment = null;
		target.tvCommentNum = null;
		target.rlComment = null;
		target.tvMessage = null;
		target.tvMsgNum = null;
		target.rlMsgCenter = null;
		target.llInvite = null;
		target.tvStallDetails = null;
		target.tvSetting = null;
		target.tvMsgTips = null;
		target.llSetting = null;
		target.tvPrint = null;
		target.tvPrintBind = null;
		target.llPrint = null;
		target.tvService = null;
		target.tvBusinessManager = null;
		target.tvComplain = null;
		target.tvComplainFlag = null;
		target.llComplain = null;
		target.slv = null;
		// Listeners are removed through the local copies, which stay valid after the fragment
		// fields are nulled. Without this the views would keep calling into the fragment.
		btnSettingView.setOnClickListener(null);
		btnSettingView = null;
		llOrderNumView.setOnClickListener(null);
		llOrderNumView = null;
		llIncomeNumView.setOnClickListener(null);
		llIncomeNumView = null;
		llInviteEarningsNumView.setOnClickListener(null);
		llInviteEarningsNumView = null;
		tvStatisticsView.setOnClickListener(null);
		tvStatisticsView = null;
		tvSaleDataView.setOnClickListener(null);
		tvSaleDataView = null;
		rlCommentView.setOnClickListener(null);
		rlCommentView = null;
		rlMsgCenterView.setOnClickListener(null);
		rlMsgCenterView = null;
		llInviteView.setOnClickListener(null);
		llInviteView = null;
		tvStallDetailsView.setOnClickListener(null);
		tvStallDetailsView = null;
		llSettingView.setOnClickListener(null);
		llSettingView = null;
		llPrintView.setOnClickListener(null);
		llPrintView = null;
		tvServiceView.setOnClickListener(null);
		tvServiceView = null;
		tvBusinessManagerView.setOnClickListener(null);
		tvBusinessManagerView = null;
		llComplainView.setOnClickListener(null);
		llComplainView = null;
	}

	/**
	 * Set only in the constructor, for views with a click handler, and used only by unbind.
	 */
	private View btnSettingView;
	private View    llOrderNumView;
	private View    llIncomeNumView;
	private View    llInviteEarningsNumView;
	private View    tvStatisticsView;
	private View    tvSaleDataView;
	private View    rlCommentView;
	private View    rlMsgCenterView;
	private View    llInviteView;
	private View    tvStallDetailsView;
	private View    llSettingView;
	private View    llPrintView;
	private View    tvServiceView;
	private View    tvBusinessManagerView;
	private View    llComplainView;
}
