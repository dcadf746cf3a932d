/*
 * Settings screen for the logged-in shop account. It shows the installed version name, the
 * account's formatted phone number and seller id, and routes taps to phone rebinding, password
 * change, Alipay details, update checking, feedback and logout. onCreate binds views, injects
 * dependencies, shows placeholders, subscribes to phone-number change events and then loads the
 * account asynchronously. The loaded AccountBean and the mobileNo derived from it are the state
 * the click handler reads. When that data is missing, the phone and Alipay taps start another
 * account load instead of navigating. Logout resets stored login preferences only after the server
 * reports a normal result.
 */
package com.evritro.store.ui.person;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.stall.StallMobileNoEvent;
import com.evritro.store.model.personal.account.AccountBean;
import com.evritro.store.model.stall.VersionBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.TipDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.utils.PhoneUtils;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.utils.VersionUtils;
import com.evritro.store.utils.download.DownloadActivity;
import com.evritro.store.utils.download.DownloadManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class SettingsActivity extends BaseTitleActivity {

    @Inject Navigator navigator;
    @Inject
    StallApi mStallApi;
    @Inject
    PersonalAccountApi accountApi;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_update_tips)
    TextView tvUpdateTips;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * Null until the first successful loadAccount; each later successful load replaces it.
     */
    AccountBean account;
    /**
     * updateBindInfo sets this to the raw number, then getBindPhoneFromUrl overwrites it with the
     * formatted number. The phone-binding tap only navigates when it is non-empty.
     */
    String mobileNo;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // Injection fills navigator and accountApi, which loadAccount at the end of onCreate and
        // the click handler need.
        getActivityGraph().inject(this);

        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("设置");
        getBackButton().setVisibility(View.VISIBLE);

        // Placeholders go in first so the screen has text before the account request returns.
        initTexts();
        observeMobileNo();
        loadAccount();
    }



    private void initTexts() {

        // The installed version name is inserted into the center_current_version format string.
        String versionName = String.format(getResources().getString(R.string.center_current_version),
                getCurrentVersion());
        tvUpdateTips.setText(versionName);

        // "----" stays until updateBindInfo replaces both labels after a successful load.
        tvMobile.setText("----");
        tvAccountName.setText("----");
    }

    /**
     * One handler serves all six clickable views; the switch picks a branch by view id.
     */
    @OnClick({R.id.rl_bind_phone,
            R.id.rl_login_psw,
            R.id.rl_aliPay_bind,
            R.id.ll_update,
            R.id.tv_feedback,
            R.id.tv_quit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_phone:
                // The gate checks mobileNo, which phone-change events leave unchanged. The value
                // passed on is account's raw number, which those events do update.
                if (TextUtils.isEmpty(mobileNo)) {
                    ToastUtils.showAppToast("跳转失败");
                    // Retries the account request so a later tap can navigate.
                    loadAccount();
                } else {
                    navigator.putString("Phone", account.getMobileno());
                    navigator.openChangeBindPhone();

                }
                break;
            case R.id.rl_login_psw:
                navigator.putBoolean("type", false);
                navigator.openChangePsw();
                break;
            case R.id.rl_aliPay_bind:

                // account may still be null here, so both values are read through null checks. The
                // details screen opens only when the Alipay account and name are both non-empty;
                // otherwise the account is reloaded without a message.
                String alipayAccount = account == null ? null : account.getAlipayAccount();
                String alipayName = account == null ? null : account.getAlipayName();
                if(account != null && !TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(alipayName)) {
                    navigator.putString("alipayNo", alipayAccount);
                    navigator.putString("alipayName", alipayName);
                    navigator.openPayChangeDetails();
                } else {
                    loadAccount();
                }

                break;
            case R.id.ll_update:
                // Refreshes the version label with the same text initTexts shows before asking the
                // server.
                String current = String.format(getResources().getString(R.string.center_current_version),
                        getCurrentVersion());
                tvUpdateTips.setText(current);
                checkUpdate();
                break;
            case R.id.tv_feedback:
                navigator.openFeedBack();
                break;
            case R.id.tv_quit:
                logout();
                break;
            default:
                break;
        }

    }


    /**
     * 版本更新
     */
    private void checkUpdate() {

        String pkgName = getPackageName();
        int appType = 1;
        dataManager.checkVersion(pkgName, appType)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ResponseParser<VersionBean>>(this) {
                    @Override public void onNext(ResponseParser<VersionBean> responseParser) {
                        super.onNext(responseParser);
                        updateVersion(responseParser.getData());
                    }

                    @Override protected boolean handleApiError(ApiException e) {
                        showDialog("网络错误，请退出检查网络");
                        return super.handleApiError(e);
                    }

                    @Override protected void handleError(int code, Throwable e) {
                        showDialog("检查更新失败");
                        super.handleError(code, e);
                    }

                });
    }

    /**
     * Rejects the update unless the device SDK lies in the inclusive range [minSystemVersion,
     * maxSystemVersion]; for example, with 21..28, SDK 29 gets the incompatibility toast. A null
     * bean takes the same path. After that, a download is offered only when the server build
     * exceeds the installed one and DownloadManager.getApkFile returns non-null for the URL. Every
     * other outcome shows the no-new-version toast.
     */
    public void updateVersion(VersionBean versionBean) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (versionBean == null || versionBean.getMaxSystemVersion() < sdkVersion
                || versionBean.getMinSystemVersion() > sdkVersion) {
            ToastUtils.showAppToast("手机版本太高或太低无法兼容更新");
            return;
        }
        VersionUtils util = VersionUtils.getInstance();
        // A negative installed build number is treated as no update available.
        int currentBuild = util.getVersionCode(this);
        // For example, installed build 40 with server build 42 goes on to the APK check; server
        // build 40 does not.
        if (versionBean != null && currentBuild >= 0 && versionBean.getBuildVersion() > currentBuild) {
            if (DownloadManager.getApkFile(versionBean.getDownloadUrl()) == null) {
                ToastUtils.showAppToast("暂无新版本");
            }else  {
                // The update notes are copied into a new ArrayList before being handed to
                // DownloadActivity.
                DownloadActivity.toDownloadActivity(this, new ArrayList<>(versionBean.getUpdateInfo()),
                        versionBean.getAppVersion(), versionBean.getDownloadUrl(), false);
            }
        } else {
            ToastUtils.showAppToast("暂无新版本");
        }
    }

    /**
     * 获取当前客户端版本信息
     */
    public String getCurrentVersion() {
        // Installed version name, used by both places that set the version label.
        VersionUtils util = VersionUtils.getInstance();
        return util.getVersionName(this);
    }

    /**
     * Opens a TipDialog with the given title; its yes button dismisses it.
     */
    private void showDialog(String title) {
        TipDialog dialog = new TipDialog(this);
        dialog.setTitle(title);
        dialog.show();
        dialog.setYesOnClickListener(() -> dismissDialog(dialog));
    }

    static void dismissDialog(TipDialog dialog) {
        dialog.dismiss();
    }


    /**
     * Sends the stored mobile number, or the literal "1" when none is stored. handleResult passes
     * responses through ResultMessage.analyzeResultErr. On a normal result the login screen opens,
     * IS_LOGINING, TOKEN and SHOPNAME are reset in preferences, and CcApplication.clear is called
     * with LoginActivity.class. Otherwise nothing changes locally.
     */
    private void logout() {
        accountApi.logOut(GlobalConfig.getMobile()==null?"1":GlobalConfig.getMobile())
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser responseParser) {
                        ResultMessage.analyzeResultErr(responseParser);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<Object>>(){
                    @Override
                    public void onNext(ResponseParser<Object> responseParser) {
                        super.onNext(responseParser);
                        boolean result = ResultMessage.analyzeResultNormal(responseParser);

                        if(result) {

                            ToastUtils.showAppToast("已退出登录");
                            navigator.openLogin();
                            PrefsUtil.putBoolean(SettingsActivity.this, "IS_LOGINING", false);
                            PrefsUtil.putString(SettingsActivity.this, "TOKEN", "");
                            PrefsUtil.putString(SettingsActivity.this, "SHOPNAME", "");
                            CcApplication.clear(LoginActivity.class);
                        }

                    }

                });


    }

    /**
     * 获取账户信息
     */
    private void loadAccount() {
        // Requests the account for GlobalConfig's shop id. This runs from onCreate and again from
        // the phone and Alipay taps when their data is missing. Only a result that
        // analyzeResultNormal accepts replaces account and refreshes both labels.
        accountApi.getAccount(GlobalConfig.getShopId())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser responseParser) {
                        ResultMessage.analyzeResultErr(responseParser);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<AccountBean>>() {
                    @Override
                    public void onNext(ResponseParser<AccountBean> responseParser) {
                        super.onNext(responseParser);

                        boolean r = ResultMessage.analyzeResultNormal(responseParser,true);


                        if(r) {
                            account = responseParser.getData();
                            updateBindInfo();
                        }
                    }
                });
    }


    /**
     * 接收更新手机号码事件
     */
    private void observeMobileNo() {
        // Each change event updates the displayed number and the number stored in account, but
        // leaves mobileNo as it was.
        RxBus.observe(StallMobileNoEvent.class)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<StallMobileNoEvent>() {
                    @Override public void onNext(StallMobileNoEvent stallMobileNoEvent) {
                        super.onNext(stallMobileNoEvent);
                        if (stallMobileNoEvent != null) {
                            tvMobile.setText(stallMobileNoEvent.getMiboleNo());
                            account.setMobileno(stallMobileNoEvent.getMiboleNo());
                        }
                    }
                });
    }



    /**
     * Needs account to be set. It copies the raw number into mobileNo, which getBindPhoneFromUrl
     * then replaces with its formatted form.
     */
    private void updateBindInfo(){
        mobileNo = account.getMobileno();
        tvMobile.setText(getBindPhoneFromUrl());
        tvAccountName.setText(getAccountFromUrl());
    }

    /**
     * Formats mobileNo with PhoneUtils and stores the result back in mobileNo, so a second call
     * formats an already formatted value.
     */
    public String getBindPhoneFromUrl(){
        mobileNo = PhoneUtils.formatPhone(mobileNo);
        return mobileNo;

    }

    /**
     * The seller id from account is what the account-name label shows.
     */
    public String getAccountFromUrl(){
        return account.getMsSellerId();
    }
}
