/*
 * Fetches a seller application's audit status and shows it as text, an image and a confirm label.
 * loadAuditStatus sends the "msSellerApplyId" intent extra to enterSeller, parses the returned
 * string into auditStatus and calls showAuditStatus. onViewClicked then branches on the same
 * field. For an approved status it opens the store through auditShop, which on success records the
 * logged-in and open-store flags and starts HomeActivity. A failed status finishes the activity,
 * and a pending status calls navigator.exitAudit before finishing.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.os.Bundle;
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
import com.evritro.store.model.ResponseParser;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class ExamineActivity extends BaseTitleActivity {

    @BindView(R.id.iv_platform_info)
    ImageView mIvPlatformInfo;
    @BindView(R.id.tv_platform_info)
    TextView mTvPlatformInfo;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Stays 0 until the response arrives, and 0 matches no case, so a tap on confirm before then
     * does nothing.
     */
    private int auditStatus = 0; //1:审核中   5:审核通过   6：审核失败

    @Inject
    SellerJoinApi mInfoApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine);
        ButterKnife.bind(this);
        // mInfoApi is set here from the application component, not through the activity graph, so
        // this assignment is what fills the @Inject field.
        mInfoApi = CcApplication.getAppComponent().preferencesRepository();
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
     * Only codes 1, 5 and 6 change the views, and any other code leaves the layout's defaults;
     * code 5 sets no image, so the layout's image stays.
     */
    private void showAuditStatus() {
        switch (auditStatus) {
            case 1:
                mTvPlatformInfo.setText("平台信息审核中");
                mIvPlatformInfo.setImageDrawable(getResources().getDrawable(R.drawable.auditing_success_ic));
                mTvConfirm.setText("好的");
                break;
            case 5:
                mTvPlatformInfo.setText("平台审核信息成功");
                mTvConfirm.setText("立即开店");
                break;
            case 6:
                mTvPlatformInfo.setText("平台审核信息失败");
                mTvConfirm.setText("返回登录");
                mIvPlatformInfo.setImageDrawable(getResources().getDrawable(R.drawable.auditing_fail_ic));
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
                        // This callback shows the response message as a toast, while openStore
                        // passes an empty callback.
                        ToastUtils.showAppToast(parser.getMsg());
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<String>>() {
                    @Override
                    public void onNext(ResponseParser<String> t) {
                        super.onNext(t);
                        Logger.logWarning("返回正确的数据。。。。。。","call: "+t.getCode());
                        Logger.logWarning("返回正确的数据。。。。。。","call: "+t.getData());
                        // The status arrives as a decimal string, for example "5", which becomes 5
                        // and selects the approved branch in both switches.
                        auditStatus = Integer.valueOf(t.getData());
                        showAuditStatus();
                    }
                });

    }

    private void openStore() {
        // doFinally dismisses the dialog shown here once the request completes, fails or is
        // disposed, so it does not stay open on error.
        loadingDialog.show();
        mInfoApi.auditShop(GlobalConfig.getShopId())
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                    }
                }))
                .doFinally(this::dismissDialog)
                .subscribe(new ApiObserver<ResponseParser<String>>() {
                    @Override
                    public void onNext(ResponseParser<String> t) {
                        super.onNext(t);
                        // Both flags are written to preferences before startActivity is called for
                        // HomeActivity.
                        PrefsUtil.putBoolean(ExamineActivity.this, "IS_LOGINING", true);
                        GlobalConfig.setLoggedIn(true);
                        PrefsUtil.putBoolean(ExamineActivity.this, "IS_OPEN_STORE", true);
                        startActivity(new Intent(ExamineActivity.this, HomeActivity.class));
                        CcApplication.clear(HomeActivity.class);
                    }
                });
    }

    /**
     * Declared to throw Exception so it fits RxJava's Action, the type doFinally takes.
     */
    final /*package*/ void dismissDialog() throws Exception {
        loadingDialog.dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

        switch (auditStatus) {
            case 5:
                openStore();
                break;
            case 6:
                finish();
                break;
            case 1:
                navigator.exitAudit();
                finish();
                break;
        }


    }
}
