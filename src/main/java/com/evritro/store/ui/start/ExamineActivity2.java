/*
 * Shows the audit status of a seller application with step text, tips and an image, and turns the
 * confirm button into the next action for that status. onCreate injects SellerJoinApi, binds views
 * and loads the status from enterSeller using the "msSellerApplyId" extra. The parsed code is
 * stored in auditStatus, which both showAuditStatus and onViewClicked switch on. An approved
 * seller opens the store through auditShop, a rejected one goes back to FillSellerInfoActivity in
 * update mode, and a pending one leaves through navigator.exitAudit.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api4.SellerJoinApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class ExamineActivity2 extends BaseTitleActivity {

    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;
    @BindView(R.id.tv_step_success)
    TextView tvStepSuccess;
    @BindView(R.id.iv_step)
    ImageView ivStep2;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Starts at 6, so a tap before the response arrives takes the rejected branch and opens the
     * edit form.
     */
    private int auditStatus = 6; //1:审核中   5:审核通过   6：审核失败

    @Inject
    SellerJoinApi mInfoApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout and the bind because loadAuditStatus, reached through
        // initTitleAndLoad, uses mInfoApi.
        getActivityGraph().inject(this);

        setContentView(R.layout.activity_examine2);
        ButterKnife.bind(this);
        initTitleAndLoad();

    }

    private void initTitleAndLoad() {
        ButterKnife.bind(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("商家审查状态");
        getBackButton().setVisibility(View.VISIBLE);
        loadAuditStatus();

    }

    /**
     * Only codes 1, 5 and 6 change the views, and only code 6 makes the phone button visible;
     * otherwise it keeps its visibility from the layout.
     */
    private void showAuditStatus() {
        switch (auditStatus) {
            case 1:
                tips.setText("提示：信息已提交，我们将会在1-3工作日内与你联系");
                tvAuditStatus.setText("未审核");
                ivStep2.setImageDrawable(getResources().getDrawable(R.drawable.enroll_btn_bef));
                tvConfirm.setText("好的");
                break;
            case 5:
                tips.setText("审核通过");
                tvAuditStatus.setText("审核通过");
                tvConfirm.setText("立即开店");
                // 商家审核通过
                PrefsUtil.putBoolean(this, "IS_OPEN_STORE", true);
                break;
            case 6:
                tvPhone.setVisibility(View.VISIBLE);
                tips.setText("审核失败");
                tvAuditStatus.setText("审核不通过");
                tvConfirm.setText("重新修改信息");
                ivStep2.setImageDrawable(getResources().getDrawable(R.drawable.withdrawals_fail));
                break;
        }
    }


    private void loadAuditStatus() {
        mInfoApi.enterSeller(getIntent().getStringExtra("msSellerApplyId"))
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                        ToastUtils.showAppToast(parser.getMsg());
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<String>>() {
                    @Override
                    public void onNext(ResponseParser<String> t) {
                        super.onNext(t);
                        Logger.logWarning("返回正确的数据。。。。。。", "call: " + t.getData());
                        // For example, a data string of "1" gives 1, which shows the pending tips
                        // and step image.
                        auditStatus = Integer.valueOf(t.getData());
                        showAuditStatus();
                    }
                });

    }

    private void openStore() {
        // doFinally closes the dialog once the request ends either way, so the error path need not
        // dismiss it.
        loadingDialog.show();
        mInfoApi.auditShop(GlobalConfig.getShopId())
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResultDefault())
                .doFinally(this::dismissDialog)
                .subscribe(new ApiObserver<ResponseParser<String>>() {
                    @Override
                    public void onNext(ResponseParser<String> t) {
                        super.onNext(t);
                        PrefsUtil.putBoolean(ExamineActivity2.this, "IS_LOGINING", true);
                        // 重置商家审核的状态 还原为false
                        PrefsUtil.putBoolean(ExamineActivity2.this, "IS_OPEN_STORE", false);
                        GlobalConfig.setLoggedIn(true);
                        startActivity(new Intent(ExamineActivity2.this, HomeActivity.class));
                        CcApplication.clear(HomeActivity.class);
                    }

                    @Override
                    protected boolean handleApiError(ApiException e) {
                        // Only error code 7011 is handled here: the user is logged out, shown the
                        // error message or the txt_open_store string when that message is empty,
                        // and sent to login. The super call still runs for every error, 7011
                        // included, and its result is returned.
                        if (e.getCode() == 7011) {
                            String msg = e.getMessage();
                            String message = TextUtils.isEmpty(msg) ? getResources().getString(R.string.txt_open_store) : msg;
                            GlobalConfig.setLoggedIn(false);
                            ToastUtils.showAppToast(message);
                            PrefsUtil.putBoolean(ExamineActivity2.this, "IS_OPEN_STORE", false);
                            navigator.toLogin();
                            finish();
                        }
                        return super.handleApiError(e);
                    }
                });
    }

    /**
     * Declared to throw Exception so it fits RxJava's Action, the type doFinally takes.
     */
    final /*package*/ void dismissDialog() throws Exception {
        loadingDialog.dismiss();
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {

        switch (auditStatus) {
            case 5:
                openStore();
                break;
            case 6:
                Intent intent = new Intent(this, FillSellerInfoActivity.class);
                // 此意图由审核的界面跳转过来
                intent.putExtra("flag", "update");
                // The mobile number is passed on from this activity's own intent; if that extra
                // was absent, null is passed.
                intent.putExtra("mobileno", getIntent().getStringExtra("mobileno"));

                startActivity(intent);
                finish();
                break;
            case 1:
                navigator.exitAudit();
                finish();
                break;
        }


    }

    @OnClick(R.id.tv_phone)
    public void onTvPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
