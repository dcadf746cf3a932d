/*
 * Shows the shop's invitation reward summary and routes to the rule page, the invite-share screen
 * and the profit home screen. loadInviteProfit requests the seller rating through ProfitApi, runs
 * it off the main thread with results delivered on it, ties it to the activity's lifetime and
 * unwraps the result, then fills the amount and success-count texts. It also keeps the seller and
 * customer rebates, which the invite button forwards to the share screen.
 */
package com.evritro.store.ui.person.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.ProfitApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.InviteProfitBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.statusbar.StatusBarHelper;

import javax.inject.Inject;

public class SellerRankActivity extends BaseTitleActivity {
    private static final String TAG = SellerRankActivity.class.getName();

    @Inject
    Navigator navigator;

    @Inject
    ProfitApi mInviteProfitApi;

    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_success_num)
    TextView mTvSuccessNum;
    /**
     * Both stay 0 until the response arrives, so an invite click before then forwards 0 for each.
     */
    private int sellerRebate;
    private int customerRebate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_rank2);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        StatusBarHelper.forActivity(this).setTranslucent(true).setStatusBarColor(Color.TRANSPARENT);
        initScreen();
        initEmpty();
        loadInviteProfit();
    }

    private void initScreen() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("邀请收益");
        setBackButtonVisible(true);
        loadInviteProfit();
    }

    private void loadInviteProfit() {
        // ioMainTransformer sets the threads first; the callback writes to views, so it must run
        // on the main thread.
        mInviteProfitApi.getSellerRating(GlobalConfig.shopId)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResultDefault())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object t) {
                        // The cast assumes the stream emits a ResponseParser wrapping
                        // InviteProfitBean; any other type throws ClassCastException.
                        bindInviteProfit((ResponseParser<InviteProfitBean>) t);
                    }

                    public void bindInviteProfit(ResponseParser<InviteProfitBean> t) {
                        super.onNext(t);
                        // Values are shown as Java formats them through string concatenation.
                        mTvAmount.setText(t.getData().getAcquiredCash() + "");
                        mTvSuccessNum.setText(t.getData().getBatch() + "");
                        sellerRebate = t.getData().getSellerRebate();
                        customerRebate = t.getData().getCustomerRebate();
                    }
                });
    }

    private void initEmpty() {

    }

    @OnClick({R.id.ll_amount})
    public void onMLlAmountClicked() {

    }

    @OnClick(R.id.iv_rule)
    public void onMLlSuccessNumClicked() {
        // The navigator collects the Title and Url extras first, and openWebX5View is called only
        // after both are set.
        navigator.putString("Title", "活动规则");
        navigator.putString("Url", "https://web.market.example/seller/distribution/activityRule.html");
        navigator.openWebX5View();
    }

    @OnClick(R.id.btn_invite_user)
    public void onMBtnInviteUserClicked() {
        // The rebates stored by the last response are put before openInviteShare, so the share
        // screen is opened after both values are set.
        navigator.putInt("sellerRebate", sellerRebate);
        navigator.putInt("customerRebate", customerRebate);
        navigator.openInviteShare();
    }

    @OnClick(R.id.btn_see_profit)
    public void onMBtnSeeProfitClicked() {
        navigator.openProfitHome();
    }
}
