/*
 * Shows the detail of one invite earning. It fetches the income record for the flow number in the
 * intent and fills the avatar, shop name, invite and arrival dates, and a label chosen by user
 * type. The arrived amount is read from an intent float extra, not from the fetched record. For
 * user types 1, 2 and 8, showOrderStatus switches between a no-order notice and the acquired cash.
 * Type 3 shows the joined notice and the cash.
 */
package com.evritro.store.ui.person.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.personal.statistics.IncomeInfoBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProfitDetailActivity extends BaseTitleActivity {

    private static final String TAG = ProfitDetailActivity.class.getName();

    @BindView(R.id.ll_content)
    RelativeLayout mLlContent;

    @BindView(R.id.sdv)
    SimpleDraweeView mSdv;

    @BindView(R.id.shopName)
    TextView mShopName;

    @BindView(R.id.create_time)
    TextView mCreateTime;

    @BindView(R.id.arrive_tiem)
    TextView mArriveTiem;

    @BindView(R.id.arrive_price)
    TextView mArrivePrice;

    @BindView(R.id.acquired_cash)
    TextView mAcquiredCash;

    @BindView(R.id.label)
    TextView mLabel;

    @BindView(R.id.batch)
    TextView mBatch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_profit_detail);
        ButterKnife.bind(this);
        initScreen();
    }

    private void initScreen() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("邀请收益详情");
        setBackButtonVisible(true);
        loadIncomeInfo();
    }

    private void loadIncomeInfo() {
        dataManager.getIncomeInfo(getIntent().getStringExtra("flowSn"))
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver<IncomeInfoBean>(this) {
                    @Override
                    public void onNext(IncomeInfoBean incomeInfoBean) {
                        super.onNext(incomeInfoBean);
                        // Logs the bean's string form at warning level before it is displayed.
                        Logger.logWarning(TAG, "getIncomeInfo: " + incomeInfoBean);
                        showIncomeInfo(incomeInfoBean);
                    }
                });
    }

    private void showIncomeInfo(IncomeInfoBean incomeInfoBean) {
        mSdv.setImageURI(incomeInfoBean.getHeadUrl());
        mShopName.setText(incomeInfoBean.getShopName());
        mCreateTime.setText(DateUtils.formatDateOnly(incomeInfoBean.getCreateTime()) + "受邀");
        mArriveTiem.setText(DateUtils.formatDateOnly(incomeInfoBean.getArrivtedTime()));
        // A missing extra falls back to 0f, which is concatenated as "0.0", so the view shows
        // "0.0元".
        mArrivePrice.setText(getIntent().getFloatExtra("arrivtedCash",0) + "元");
        // A userType other than 1, 2, 3 or 8 sets no label and leaves the cash views as the layout
        // defines them.
        if (incomeInfoBean.getUserType() == 2) {
            mLabel.setText("PLUS");
            showOrderStatus(incomeInfoBean);
        } else if (incomeInfoBean.getUserType() == 3) {
            mAcquiredCash.setVisibility(View.VISIBLE);
            mLabel.setText("商家");
            mAcquiredCash.setText("已成功入驻平台");
            // The acquired cash is turned into a string by concatenating it with an empty string
            // before it is formatted into profit_detail_cash2. This branch does not change
            // mBatch's visibility.
            mBatch.setText(getResources().getString(R.string.profit_detail_cash2, ""+incomeInfoBean.getAcquiredCash()));
        } else if (incomeInfoBean.getUserType() == 8) {
            mLabel.setText("会员");
            showOrderStatus(incomeInfoBean);
        } else if (incomeInfoBean.getUserType() == 1) {
            mLabel.setText("普通");
            showOrderStatus(incomeInfoBean);
        }
    }

    private void showOrderStatus(IncomeInfoBean incomeInfoBean) {
        // Only an acquired cash of exactly 0 shows the no-order notice and hides the cash line.
        // Any other value, negative included, shows the cash instead.
        if (incomeInfoBean.getAcquiredCash() == 0) {
            mAcquiredCash.setVisibility(View.VISIBLE);
            mAcquiredCash.setText("TA还没下单");
            mBatch.setVisibility(View.GONE);
        } else {
            mAcquiredCash.setVisibility(View.GONE);
            mBatch.setVisibility(View.VISIBLE);
            mBatch.setText(getResources().getString(R.string.profit_detail_cash2, ""+incomeInfoBean.getAcquiredCash()));
        }
    }
}
