/*
 * Looks up every view CenterFragment needs in its inflated layout, casts each to its field type,
 * and stores it in the fragment's fields. Clickable views also get a debouncing click listener
 * that calls the matching fragment handler. The constructor does all binding in one pass; unbind
 * later nulls the fields, detaches the listeners and marks the binding cleared, so it can run only
 * once.
 */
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
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.evritro.store.R;

/**
 * Holds the fragment and the clickable views between construction and unbind. CenterFragment keeps
 * the returned Unbinder from ButterKnife.bind.
 */
public class CenterFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses null here to detect a second call.
	 */
	private CenterFragment target;

	@UiThread
	public CenterFragment_ViewBinding(final CenterFragment target, View source) {
		this.target = target;
		// Utils.findRequiredViewAsType throws when the id is missing or the view has the wrong
		// type; the quoted text names the field in that error message.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		// Views that are both a field and a click target are looked up once with findRequiredView,
		// then cast separately, so the same instance gets the field value and the listener.
		View view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'doSetting'");
		target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", ImageButton.class);
		// Kept in a private field only so unbind can remove this listener later.
		btnSettingView = (View) view;
		// The DebouncingOnClickListener suppresses repeated clicks that arrive in quick
		// succession, so a double tap does not open the settings screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doSetting();
			}
		});
		target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
		target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
		// This view and three others (income, invite earnings, statistics) all call onViewClicked
		// with the clicked view. The fragment then switches on its id to choose a destination.
		view = Utils.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum' and method 'onViewClicked'");
		target.llOrderNum = Utils.castView(view, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
		llOrderNumView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				// The clicked view is passed through so onViewClicked can read its id.
				target.onViewClicked(source);
			}
		});
		target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tvIncomeNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_income_num, "field 'llIncomeNum' and method 'onViewClicked'");
		target.llIncomeNum = Utils.castView(view, R.id.ll_income_num, "field 'llIncomeNum'", LinearLayout.class);
		llIncomeNumView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.onViewClicked(source);
			}
		});
		target.tvInviteEarnings = Utils.findRequiredViewAsType(source, R.id.tv_invite_earnings, "field 'tvInviteEarnings'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_invite_earnings_num,
				"field 'llInviteEarningsNum' and method 'onViewClicked'");
		target.llInviteEarningsNum = Utils.castView(view, R.id.ll_invite_earnings_num, "field 'llInviteEarningsNum'",
				LinearLayout.class);
		llInviteEarningsNumView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.onViewClicked(source);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'onViewClicked'");
		target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
		tvStatisticsView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.onViewClicked(source);
			}
		});
		// The sale data text view calls clickSaleData.
		view = Utils.findRequiredView(source, R.id.tv_sale_data, "field 'tvSaleData' and method 'clickSaleData'");
		target.tvSaleData = Utils.castView(view, R.id.tv_sale_data, "field 'tvSaleData'", TextView.class);
		tvSaleDataView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.clickSaleData();
			}
		});
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
		target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
		// Tapping the whole comment row opens user comments; the comment text and badge inside it
		// are bound as plain fields with no listener.
		view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'doUserComment'");
		target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
		rlCommentView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doUserComment();
			}
		});
		target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
		target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
		// Tapping the whole message row opens the message centre; its badge tvMsgNum is bound
		// above without a listener.
		view = Utils.findRequiredView(source, R.id.rl_msg_center, "field 'rlMsgCenter' and method 'doMsgCenter'");
		target.rlMsgCenter = Utils.castView(view, R.id.rl_msg_center, "field 'rlMsgCenter'", RelativeLayout.class);
		rlMsgCenterView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doMsgCenter();
			}
		});
		// The llInvite layout calls doAdvertising when tapped.
		view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'doAdvertising'");
		target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
		llInviteView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doAdvertising();
			}
		});
		// The stall details text view calls setOnStallDetails, which adds the deposit amount extra
		// before navigating.
		view = Utils.findRequiredView(source, R.id.tv_stall_details, "field 'tvStallDetails' and method 'setOnStallDetails'");
		target.tvStallDetails = Utils.castView(view, R.id.tv_stall_details, "field 'tvStallDetails'", TextView.class);
		tvStallDetailsView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.setOnStallDetails();
			}
		});
		target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
		target.tvMsgTips = Utils.findRequiredViewAsType(source, R.id.tv_msg_tips, "field 'tvMsgTips'", TextView.class);
		// The llSetting row calls toMsgHintSetting, which may show a toast and refetch instead of
		// navigating when the auto-order mode is unknown.
		view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'toMsgHintSetting'");
		target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
		llSettingView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.toMsgHintSetting();
			}
		});
		target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
		target.tvPrintBind = Utils.findRequiredViewAsType(source, R.id.tv_print_bind, "field 'tvPrintBind'", TextView.class);
		// The print row calls doPrint, which passes the current printer bean, or an empty string,
		// to the print setting screen.
		view = Utils.findRequiredView(source, R.id.ll_print, "field 'llPrint' and method 'doPrint'");
		target.llPrint = Utils.castView(view, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
		llPrintView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doPrint();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'doContactService'");
		target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
		tvServiceView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doContactService();
			}
		});
		// The business manager text view calls doBusinessManager, which opens
		// CallBusinessManagerDialog.
		view = Utils.findRequiredView(source, R.id.tv_business_manager,
				"field 'tvBusinessManager' and method 'doBusinessManager'");
		target.tvBusinessManager = Utils.castView(view, R.id.tv_business_manager, "field 'tvBusinessManager'", TextView.class);
		tvBusinessManagerView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doBusinessManager();
			}
		});
		target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'", TextView.class);
		target.tvComplainFlag = Utils.findRequiredViewAsType(source, R.id.tv_complain_flag, "field 'tvComplainFlag'", TextView.class);
		// The llComplain view is cast to RelativeLayout, matching the field's declared type, and
		// calls doComplain.
		view = Utils.findRequiredView(source, R.id.ll_complain, "field 'llComplain' and method 'doComplain'");
		target.llComplain = Utils.castView(view, R.id.ll_complain, "field 'llComplain'", RelativeLayout.class);
		llComplainView = (View) view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {

				target.doComplain();
			}
		});
		// The scroll view is bound only as a field; no listener is attached to it.
		target.slv = Utils.findRequiredViewAsType(source, R.id.slv, "field 'slv'", ScrollView.class);
	}

	/**
	 * Any subclass that overrides unbind must call this implementation.
	 */
	@Override
	@CallSuper
	public void unbind() {
		CenterFragment target = this.target;
		// Once target is cleared, a second unbind throws here instead of silently running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so the "already cleared" check holds even if a
		// later line fails partway.
		this.target = null;
		// Nulling each view field drops the fragment's references to the destroyed view tree.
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
		// Each anonymous listener holds a reference to the fragment. Detaching the listeners and
		// dropping the kept views releases both sides.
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
	 * One field for each view that got a click listener; unbind needs them, since by then the
	 * fragment's own fields are already null.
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
