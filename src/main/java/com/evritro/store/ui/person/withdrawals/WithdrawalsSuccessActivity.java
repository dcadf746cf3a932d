/*
 * Ends a withdrawal flow and lets the user open the matching detail screen or close this one. The
 * "type" extra read in onCreate decides which detail screen the confirm click opens, and it uses
 * either the "flowSn" or the "drawCashId" extra.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class WithdrawalsSuccessActivity extends BaseTitleActivity {

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @Inject
    Navigator navigator;
    /**
     * Starts at -1, which the click handler treats as an invalid type.
     */
    int mType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_withdrawals_success);
        ButterKnife.bind(this);
        initTitleBar();
        // An absent "type" extra yields -1, so a confirm click then only shows a toast.
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initTitleBar() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("提现详情");
        getSaveView().setText("完成");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // changeType is put with the value 2 on every click, before the type is checked.
        navigator.putInt("changeType", 2);
        // Type 2 forwards the flow serial to the invite step screen. Type 1 forwards the
        // withdrawal id to the step screen.
        if (mType == 2) {
            navigator.putString("flowSn", getIntent().getStringExtra("flowSn"));
            navigator.openInviteWithdrawalsStep();
        } else if (mType == 1) {
            navigator.putString("drawCashId", getIntent().getStringExtra("drawCashId"));
            navigator.openWithdrawalsStep();
        } else {
            ToastUtils.showAppToast("提现类型有误");
        }
    }

    @OnClick(R.id.tv_save)
    public void onSuccessClicked() {
        finish();
    }
}
