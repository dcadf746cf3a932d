/*
 * Shows the detail of one withdrawal. It reads the flow number from the intent, fetches the step
 * record once and fills the screen in showWithdrawalsStatus. That method branches three ways on
 * the status, choosing the step icons, colors, arrival time and status texts. setStatusText writes
 * the same text to both the title status and the step status views.
 */
package com.evritro.store.ui.person.invite;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.personal.InviteWithdrawalsStepBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;
import com.evritro.store.utils.DateUtils;

import javax.inject.Inject;

public class InviteWithdrawalsStepActivity extends BaseTitleActivity {

    private static final String TAG = WithdrawalsActivity.class.getName();

    @BindView(R.id.tv_account)
    TextView mTvAccount;

    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @BindView(R.id.tv_title_status)
    TextView mTvTitleStatus;

    private int changeType;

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

    @Inject
    WithdrawalApi mWithdrawalsApi;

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
        changeType = getIntent().getIntExtra("changeType", 999999);
        loadWithdrawalsStep();
    }

    /**
     * Runs once from initScreen. The single result fills the whole screen through
     * showWithdrawalsStatus.
     */
    private void loadWithdrawalsStep() {
        // The flow number extra is passed on as is. RxViewBinder.bindState ties the request to the
        // stateLayoutHelper from the base class.
        dataManager.getWithdrawalsStep(getIntent().getStringExtra("flowSn"))
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver<InviteWithdrawalsStepBean>(this) {
                    @Override
                    public void onNext(InviteWithdrawalsStepBean inviteWithdrawalsStepBean) {
                        super.onNext(inviteWithdrawalsStepBean);
                        showWithdrawalsStatus(inviteWithdrawalsStepBean);
                    }
                });
    }

    private void showWithdrawalsStatus(InviteWithdrawalsStepBean stepBean) {
        // withdrawTo values 2 and 3 set the account label. Any other value leaves the label as the
        // layout defines it.
        if (stepBean.getWithdrawTo() == 2) {
            mTvCardName.setText("到账支付宝");
        } else if (stepBean.getWithdrawTo() == 3) {
            mTvCardName.setText("到账银行卡");
        }
        String formattedCreatedAt = DateUtils.formatDateTime(stepBean.getCreatedAt());
        // This view shows the service charge, formatted with the RMB_symbol_f resource. The
        // formatted creation time goes to both time rows below.
        mCreateTiem.setText(getString(R.string.RMB_symbol_f, stepBean.getServiceCharge()));
        mTvTime2.setText(formattedCreatedAt);
        mTvTime3.setText(formattedCreatedAt);
        // Shows the bank name followed by the last four characters of thirdNo. For example,
        // "ABCD5678" gives "尾号5678". A thirdNo shorter than four characters makes substring throw,
        // and so does a null one.
        mSerialNumber.setText(stepBean.getBankName()+" 尾号"+stepBean.getThirdNo().substring(stepBean.getThirdNo().length() - 4, stepBean.getThirdNo().length()));

        // Status 1 fills the arrival row with the expected time. Statuses 2 and above use
        // arriveAt. This branch writes different texts to the title and the step status instead of
        // using setStatusText.
        if (stepBean.getStatus() == 1) {
            mIvStep1.setImageResource(R.drawable.withdrawals_success_dis);
            mIvStep2.setImageResource(R.drawable.withdrawals_wait);
            mTvStepSuccess.setBackgroundColor(getResources().getColor(R.color.color_D8D8D8));
            mTvDispose.setTextColor(getResources().getColor(R.color.color_FF6064));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_999999));
            mTvaArriveTime.setText(getResources().getString(R.string.withdrawals_expectTime, DateUtils.formatDateTime(stepBean.getExpectTime())));
            mTvTitleStatus.setText("处理中");
            mTvStatus.setText("到账成功");
        } else if(stepBean.getStatus() == 2){
            mIvStep1.setImageResource(R.drawable.withdrawals_success);
            mIvStep2.setImageResource(R.drawable.withdrawals_success);
            mTvStepSuccess.setBackgroundColor(getResources().getColor(R.color.color_51AF39));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_FF6064));
            setStatusText("到账成功");
            mTvaArriveTime.setText(DateUtils.formatDateTime(stepBean.getArriveAt()));
        } else {
            mIvStep1.setImageResource(R.drawable.withdrawals_fail);
            mIvStep2.setImageResource(R.drawable.withdrawals_wait);
            mTvStepSuccess.setBackgroundColor(getResources().getColor(R.color.color_51AF39));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_FF6064));
            mTvaArriveTime.setText(DateUtils.formatDateTime(stepBean.getArriveAt()));
            setStatusText("提现失败");
        }
    }

    /**
     * Keeps the title status and the step status showing identical text.
     */
    private void setStatusText(String text) {
        mTvTitleStatus.setText(text);
        mTvStatus.setText(text);
    }

}
