/*
 * Shows the detail and progress of a single withdrawal, selected by the "drawCashId" intent extra.
 * onCreate injects, binds and then calls initScreen, which sets up the title bar and starts
 * loadDrawCashDetail. When that request's observer receives a WithdrawalsStepBean1, it first runs
 * ApiObserver's own onNext and then showStep. showStep fills the views from the bean's change
 * type, times, card number and status. setStatusText writes one text to both the title status and
 * the step status views.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.personal.WithdrawalsStepBean1;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.Logger;

import javax.inject.Inject;

public class WithdrawalsStepActivity extends BaseTitleActivity {

    @Inject
    WithdrawalApi mWithdrawalsApi;

    /**
     * Log tag taken from WithdrawalsActivity's class name, used by the warning in
     * loadDrawCashDetail.
     */
    private static final String TAG_WITHDRAWALS = WithdrawalsActivity.class.getName();


    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_title_status)
    TextView mTvTitleStatus;
    @BindView(R.id.iv_step1)
    ImageView mIvStep1;
    @BindView(R.id.tv_step_success)
    TextView mTvStepSuccess;
    @BindView(R.id.arrive_time)
    TextView mTvaArriveTime;
    @BindView(R.id.iv_step2)
    ImageView mIvStep2;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.create_tiem)
    TextView mCreateTiem;
    @BindView(R.id.serial_number)
    TextView mSerialNumber;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_time3)
    TextView mTvTime3;
    @BindView(R.id.dispose)
    TextView mTvDispose;
    @BindView(R.id.tv_card_name)
    TextView mTvCardName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_withdrawals_step);
        ButterKnife.bind(this);
        initScreen();
    }

    private void initScreen() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("提现详情");
        setBackButtonVisible(true);
        loadDrawCashDetail();
    }

    private void loadDrawCashDetail() {
        // The id is read from the intent twice, once for this log line and once for the request.
        Logger.logWarning(TAG_WITHDRAWALS, "drawCashId: " + getIntent().getStringExtra("drawCashId"));
        // The request is composed with the base class's bindLife(LifeCycle.DESTROY) before it is
        // subscribed to.
        dataManager.getDrawCashDetail(getIntent().getStringExtra("drawCashId"))
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver(this) {
                    @Override
                    public void onNext(Object value) {
                        // The incoming value is cast to WithdrawalsStepBean1, so any other type
                        // fails here with ClassCastException.
                        onNextBean((WithdrawalsStepBean1) value);
                    }

                    public void onNextBean(final WithdrawalsStepBean1 bean) {
                        // ApiObserver's own onNext runs before the views are filled.
                        super.onNext(bean);
                        showStep(bean);
                    }
                });
    }

    private void showStep(final WithdrawalsStepBean1 bean) {
        // Only change types 1 and 2 set the card label. Any other value leaves the view as it is.
        if (bean.getChangeType() == 1) {
            mTvCardName.setText("到账支付宝");
        } else if (bean.getChangeType() == 2) {
            mTvCardName.setText("到账银行卡");
        }
        // The creation time is formatted once and shown in both time views.
        String createTime = DateUtils.formatDateTime(bean.getCreatedAt());
        // Despite the view's name, it shows the service charge formatted through the RMB_symbol_f
        // string resource.
        mCreateTiem.setText(getString(R.string.RMB_symbol_f, bean.getServiceCharge()));
        mTvTime2.setText(createTime);
        mTvTime3.setText(createTime);

        // An empty or null card number skips this line. Otherwise the card number must hold at
        // least four characters: for "abcd1234" (length 8), substring(4, 8) yields "1234".
        if (!TextUtils.isEmpty(bean.getBankCardNum())) {
            mSerialNumber.setText(bean.getBankName() + " 尾号" + bean.getBankCardNum().substring(bean.getBankCardNum().length() - 4, bean.getBankCardNum().length()));
        }
        // Status 1 is shown as in progress. Only the first step icon changes to its done look, the
        // second waits, and the arrival line shows the expected time.
        if (bean.getStatus() == 1) {
            mIvStep1.setImageResource(R.drawable.withdrawals_success_dis);
            mIvStep2.setImageResource(R.drawable.withdrawals_wait);
            mTvStepSuccess.setBackgroundColor(getResources().getColor(R.color.color_D8D8D8));
            mTvDispose.setTextColor(getResources().getColor(R.color.color_FF6064));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_999999));
            mTvaArriveTime.setText(getResources().getString(R.string.withdrawals_expectTime, DateUtils.formatDateTime(bean.getExpectTime())));
            mTvTitleStatus.setText("处理中");
            mTvStatus.setText("到账成功");
        } else if (bean.getStatus() == 2) {
            mIvStep1.setImageResource(R.drawable.withdrawals_success);
            mIvStep2.setImageResource(R.drawable.withdrawals_success);
            mTvStepSuccess.setBackgroundColor(getResources().getColor(R.color.color_51AF39));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_FF6064));
            setStatusText("到账成功");
            mTvaArriveTime.setText(DateUtils.formatDateTime(bean.getArriveAt()));
        } else {
            mIvStep1.setImageResource(R.drawable.withdrawals_fail);
            mIvStep2.setImageResource(R.drawable.withdrawals_success);
            mTvStepSuccess.setBackgroundColor(getResources().getColor(R.color.color_51AF39));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_FF6064));
            mTvaArriveTime.setText(DateUtils.formatDateTime(bean.getArriveAt()));
            setStatusText("提现失败");
        }
    }

    private void setStatusText(String status) {
        mTvTitleStatus.setText(status);
        mTvStatus.setText(status);
    }
}
