/*
 * Builds the seller's personal summary screen: today's order count, income and invite reward,
 * unread comment and message badges, a hint line for sound and order-accepting mode, and whether a
 * printer is bound. lazyLoad sets up the helper and placeholder views, subscribes to hint and
 * print setting events on RxBus, and fetches a PersonalBean from the account API. That bean is the
 * shared state that every refresh, event handler and click reads. Later resumes fetch again, and
 * each successful result replaces personalBean and redraws all views. Most click handlers forward
 * to navigator screens, passing extras taken from personalBean.
 */
package com.evritro.store.ui.home.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.personal.HintSettingEvent;
import com.evritro.store.model.event.personal.PrintSettingEvent;
import com.evritro.store.model.personal.PersonalBean;
import com.evritro.store.model.personal.statistics.MsPrinterVoBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseSwitchFragment;
import com.evritro.store.ui.dialogs.CallBusinessManagerDialog;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.helper.StallSettingHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class CenterFragment extends BaseSwitchFragment {
	@Inject
	PersonalAccountApi	  accountApi;
	@Inject
	StallApi			  mStallApi;
	/**
	 * Starts as an empty bean rather than null, so event handlers and clicks that run before the
	 * first fetch can call its getters; each successful fetch replaces it.
	 */
	PersonalBean		  personalBean	 = new PersonalBean();
	@BindView(R.id.tv_title)
	TextView			  tvTitle;
	@BindView(R.id.btn_setting)
	ImageButton			  btnSetting;
	@BindView(R.id.rl_top)
	RelativeLayout		  rlTop;
	@BindView(R.id.tv_order_num)
	TextView			  tvOrderNum;
	@BindView(R.id.ll_order_num)
	LinearLayout		  llOrderNum;
	@BindView(R.id.tv_income_num)
	TextView			  tvIncomeNum;
	@BindView(R.id.ll_income_num)
	LinearLayout		  llIncomeNum;
	@BindView(R.id.tv_invite_earnings)
	TextView			  tvInviteEarnings;
	@BindView(R.id.ll_invite_earnings_num)
	LinearLayout		  llInviteEarningsNum;
	@BindView(R.id.tv_statistics)
	TextView			  tvStatistics;
	@BindView(R.id.tv_sale_data)
	TextView			  tvSaleData;
	@BindView(R.id.tv_comment)
	TextView			  tvComment;
	@BindView(R.id.tv_comment_num)
	TextView			  tvCommentNum;
	@BindView(R.id.rl_comment)
	RelativeLayout		  rlComment;
	@BindView(R.id.tv_message)
	TextView			  tvMessage;
	@BindView(R.id.tv_msg_num)
	TextView			  tvMsgNum;
	@BindView(R.id.rl_msg_center)
	RelativeLayout		  rlMsgCenter;
	@BindView(R.id.ll_invite)
	LinearLayout		  llInvite;
	@BindView(R.id.tv_stall_details)
	TextView			  tvStallDetails;
	@BindView(R.id.tv_setting)
	TextView			  tvSetting;
	@BindView(R.id.tv_msg_tips)
	TextView			  tvMsgTips;
	@BindView(R.id.ll_setting)
	LinearLayout		  llSetting;
	@BindView(R.id.tv_print)
	TextView			  tvPrint;
	@BindView(R.id.tv_print_bind)
	TextView			  tvPrintBind;
	@BindView(R.id.ll_print)
	LinearLayout		  llPrint;
	@BindView(R.id.tv_service)
	TextView			  tvService;
	@BindView(R.id.tv_business_manager)
	TextView			  tvBusinessManager;
	@BindView(R.id.tv_complain)
	TextView			  tvComplain;
	@BindView(R.id.tv_complain_flag)
	TextView			  tvComplainFlag;
	@BindView(R.id.ll_complain)
	RelativeLayout		  llComplain;
	@BindView(R.id.slv)
	ScrollView			  slv;
	StallSettingHelper	  stallSettingHelper;
	/**
	 * Set back to true by each lazyLoad. Both onResume and onVisibilityChanged clear it, so
	 * whichever of them runs first after lazyLoad skips the fetch that lazyLoad has just started.
	 */
	boolean firstResume = true;   //首次恢复时不重复请求
	boolean requesting  = false;  //是否正在请求个人数据

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with no parent, so layout params from a container are not applied to the root
		// view.
		View view = inflater.inflate(R.layout.fragment_center, null);
		unbinder = ButterKnife.bind(this, view);
		// Injection fills accountApi and mStallApi; it must run before lazyLoad, which uses
		// accountApi.
		getFragmentComponent().inject(this);
		return view;
	}

	@Override
	public void lazyLoad() {
		// Runs first because setMsgTips and refreshViews both read stallSettingHelper, and these
		// are reached from the event subscriptions and the fetch that follow.
		initHelperAndViews();
		subscribeEvents();
		firstResume = true;
		fetchPersonalData();
	}

	private void initHelperAndViews() {
		stallSettingHelper = StallSettingHelper.getHelper(CcApplication.mApplicationContext);
		// A count of 0 hides the badge, so both badges start hidden until data arrives.
		setBadgeCount(0, tvMsgNum);
		setBadgeCount(0, tvCommentNum);
		tvMsgTips.setText("");
		tvOrderNum.setText("0");
		tvIncomeNum.setText("0");
		tvInviteEarnings.setText("0");
	}

	private void setMsgTips(int status, String value) {
		// Guards against writing to the view after the fragment is detached, since this is reached
		// from async event and network callbacks.
		if (isAdded()) {
			// Only status 2 gets its description wrapped in a red font tag parsed by
			// Html.fromHtml. For example, with status 2 and value "自动接单" the text becomes the red
			// description, a comma, then the value; any other status gets plain text in the same
			// layout.
			if (2 == status) {
				String head = "<font color='#FF6064'>" + stallSettingHelper.compareVoiceToResultDesc2(status) + "</font>";
				tvMsgTips.setText(Html.fromHtml(head + "," + value));
			} else {
				tvMsgTips.setText(stallSettingHelper.compareVoiceToResultDesc2(status) + "," + value);
			}
		}
	}

	private void subscribeEvents() {
		//提醒消息设置变化
		RxBus.observe(HintSettingEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
			@Override
			public void onNext(Object o) {
				onHintSettingChanged((HintSettingEvent) o);
			}

			public void onHintSettingChanged(HintSettingEvent event) {
				super.onNext(event);
				if (event != null) {
					// An autoOrderStatus of 0 keeps the mode already held in personalBean. Any
					// other value is shown, and formatAutoOrder also stores it into personalBean.
					if (event.getAutoOrderStatus() == 0) {
						//判断是否有声音，和自动接单到消息提醒上面
						setMsgTips(event.getVolumeStatus(), formatAutoOrder(personalBean.getAutoOrder()));
					} else {
						setMsgTips(event.getVolumeStatus(), formatAutoOrder(event.getAutoOrderStatus()));
					}
				}
			}
		});
		RxBus.observe(PrintSettingEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
			@Override
			public void onNext(Object o) {
				onPrintSettingChanged((PrintSettingEvent) o);
			}

			public void onPrintSettingChanged(PrintSettingEvent event) {
				super.onNext(event);
				if (event != null) {
					// If no printer bean exists yet, a new one tagged with the current shop id is
					// created, so the event's key and number always have somewhere to be stored
					// before the bind label is recomputed.
					MsPrinterVoBean msPrinterVo = personalBean.getMsPrinterVo();
					if (msPrinterVo == null) {
						msPrinterVo = new MsPrinterVoBean();
						msPrinterVo.setMsShopId(GlobalConfig.getShopId());
					}
					msPrinterVo.setPrinterKey(event.getPrinterKey());
					msPrinterVo.setPrinterNum(event.getPrinterNum());

					personalBean.setMsPrinterVo(msPrinterVo);
					updatePrintBindState();
				}
			}
		});
	}

	private void fetchPersonalData() {
		if (requesting) return;
		// Requests the seller data for the current shop on the IO scheduler and delivers results
		// on the main thread, because handlePersonal touches views. Error responses are routed to
		// handleErrorResponse by RxTransformers.handleResult.
		accountApi
				.getSellerMessage(GlobalConfig.getShopId())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.share()
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.compose(RxTransformers.handleResult(CenterFragment::handleErrorResponse))
				.subscribe(new ApiObserver() {
					@Override
					public void onNext(Object o) {
						handlePersonal((ResponseParser<PersonalBean>) o);
					}

					public void handlePersonal(ResponseParser<PersonalBean> result) {
						super.onNext(result);
						// personalBean and the views change only when
						// ResultMessage.analyzeResultNormal accepts the response.
						if (ResultMessage.analyzeResultNormal(result, true)) {
							personalBean = result.getData();
							refreshViews();
						}
					}
				});
	}

    /**
     * Static so it can be passed as a method reference to RxTransformers.handleResult; it hands
     * the failed response to ResultMessage.analyzeResultErr.
     */
    static void handleErrorResponse(ResponseParser result) {
        ResultMessage.analyzeResultErr(result);
    }

	private void refreshViews() {
		//评论数，消息数
		setBadgeCount(personalBean.getNoReplyRemarkCount(), tvCommentNum);
		setBadgeCount(personalBean.getNoReadMessageCount(), tvMsgNum);
		//绑定打印机
		updatePrintBindState();
		//提醒消息
		int status = PrefsUtil.getInt(CcApplication.mApplicationContext, "voice", stallSettingHelper.getMaxVoice());
		setMsgTips(stallSettingHelper.compareVoiceToResultStatus(status), formatAutoOrder(personalBean.getAutoOrder()));
		//今日收益
		tvOrderNum.setText(personalBean.getTodayMsIncomeDetail().getTodayOrderCount() + "");  //订单数量
		// The income and reward amounts go through PriceUtils.formatFenAsYuan before display.
		tvIncomeNum.setText(PriceUtils.formatFenAsYuan(personalBean.getTodayMsIncomeDetail().getTodayIncome()) + ""); //今日收益
		tvInviteEarnings.setText(PriceUtils.formatFenAsYuan(personalBean.getTodayMsIncomeDetail().getTodayReward()) + ""); //邀请收益
	}

	/**
	 * 自动接单，手动接单
	 */
	private String formatAutoOrder(Integer t) {
		String tips = "----";
		if (t != null) {
			personalBean.setAutoOrder(t);
			if (t == 1) {
				tips = "自动接单";
			} else if (t == 2) {
				tips = "手动接单";
			}
		}
		return tips;
	}

	private void updatePrintBindState() {
		MsPrinterVoBean msPrinterVo = personalBean.getMsPrinterVo();
		// Counts as bound when a printer bean exists and either its number or its name is
		// non-empty. Bound shows the grey bound text; anything else shows the red unbound text.
		if (msPrinterVo != null && (!TextUtils.isEmpty(msPrinterVo.getPrinterNum()) || !TextUtils.isEmpty(msPrinterVo.getPrinterName()))) {
			tvPrintBind.setText(R.string.print_binded);
			tvPrintBind.setTextColor(getResources().getColor(R.color.color_999999));

		} else {
			tvPrintBind.setText(R.string.print_unbind);
			tvPrintBind.setTextColor(getResources().getColor(R.color.color_FF6064));
		}
	}

	/**
	 * Null is treated as 0, and 0 hides the badge. Any other value below 100 is shown as is, for
	 * example 42 shows "42", and 100 or more shows "99+".
	 */
	public void setBadgeCount(Integer count, TextView tvBadge) {
		if (count == null)
			count = 0;
		if (count == 0) {
			tvBadge.setVisibility(View.GONE);
		} else {
			tvBadge.setVisibility(View.VISIBLE);
			if (count < 100) {
				tvBadge.setText("" + count);
			} else {
				tvBadge.setText("99+");
			}
		}
	}

	@OnClick
	public void doSetting() {
		navigator.toSetting();
	}

	@OnClick
	public void doAdvertising() {
		navigator.toAdvertising();
	}

	@OnClick
	public void clickSaleData() {
		navigator.toSaleData();
	}

	@OnClick
	public void doUserComment() {
		navigator.toUserComment();
	}

	@OnClick
	public void doMsgCenter() {
		navigator.toMsgCenter();
	}

	@OnClick
	public void setOnStallDetails() {
		// The extra key includes a trailing space, so the receiving screen must read it with
		// exactly this string.
		navigator.putExtra("depositAmount ", personalBean.getDepositAmount());
		navigator.toStallDetails();
	}

	@OnClick
	public void toMsgHintSetting() {
		// The hint setting screen needs the current auto-order mode. Without it, the user sees a
		// toast and a refetch starts instead of navigating.
		if (personalBean == null || personalBean.getAutoOrder() == null) {
			ToastUtils.showAppToast("跳转失败");
			fetchPersonalData();
			return;
		}
		navigator.putExtra("type", personalBean.getAutoOrder());
		navigator.toMsgHintSetting();
	}

	@OnClick
	public void doPrint() {
		if (personalBean == null) {
			ToastUtils.showAppToast("跳转失败");
			fetchPersonalData();
			return;
		}
		if (personalBean.getMsPrinterVo() == null) {
			// With no printer bean, an empty string is put under the same key, so the print
			// setting screen receives either a MsPrinterVoBean or "".
			navigator.putExtra("MsPrinterVoBean", "");
		} else {
			navigator.putExtra("MsPrinterVoBean", personalBean.getMsPrinterVo());
		}
		navigator.toPrintSetting();
	}

	@OnClick
	public void doContactService() {
		navigator.toContactService();
	}

	/**
	 * Calls to this handler require API level 21 or higher.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@OnClick
	public void doBusinessManager() {
		new CallBusinessManagerDialog(getActivity()).show();
	}

	@OnClick
	public void doComplain() {
		navigator.toComplain();
	}

	/**
	 * The first resume after lazyLoad skips fetching because lazyLoad already fetched. Later
	 * resumes refresh the data.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!firstResume) {
			fetchPersonalData();
		}
		firstResume = false;
	}

	@Override
	public void onVisibilityChanged(boolean isVisible) {
		// Fetches only when told the fragment is not visible, and only after firstResume has been
		// cleared. Like onResume, it clears firstResume on every call.
		if (!firstResume && !isVisible) {
			fetchPersonalData();
		}
		firstResume = false;
	}

	@OnClick(
			{R.id.ll_order_num, R.id.ll_income_num, R.id.tv_statistics, R.id.ll_invite_earnings_num})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_order_num:
			case R.id.ll_income_num:
			case R.id.tv_statistics:
				// Fallback start time for statistics: DateUtils.toTimestamp parses a fixed date,
				// and its getTime() value is turned into a string.
				String defaultValue = String.valueOf(DateUtils.toTimestamp("2017-10-01 00:00:00").getTime());
				// Uses the bean's openTime when it is non-empty; a null bean or an empty openTime
				// falls back to the default.
				String timestamp = personalBean != null && !TextUtils.isEmpty(personalBean.getOpenTime()) ? personalBean.getOpenTime() : defaultValue;
				navigator.putExtra("date", timestamp);
				navigator.toStatistics();
				break;
			case R.id.ll_invite_earnings_num://邀请收益
				navigator.toInviteEarnings();
				break;
		}
	}
}
