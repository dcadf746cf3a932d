/*
 * Launch screen that checks for an app update and then routes to the next screen. onCreate binds
 * the download manager, requests storage permission and starts the version request, unless no
 * network is detected, in which case an error dialog appears. handleVersion either hands off to
 * DownloadActivity or schedules openNextScreen after a delay. openNextScreen picks the guide,
 * home, examine or login screen from saved flags and finishes this activity. Every error dialog's
 * confirm button finishes the activity without navigating. A returned result code of
 * CHECKUPDATE_CODE also leads to openNextScreen.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.stall.VersionBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.dialogs.TipDialog;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.NetworkUtils2;
import com.evritro.store.utils.PermissionUtils;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.VersionUtils;
import com.evritro.store.utils.download.DownloadActivity;
import com.evritro.store.utils.download.DownloadManager;

import java.io.File;
import java.util.ArrayList;

public class SplashActivity extends BaseActivity {


    private static final String TAG = SplashActivity.class.getName();
    /**
     * Result code that sends onActivityResult on to openNextScreen.
     */
    public static final int CHECKUPDATE_CODE = 100;
    /**
     * Created on the thread that creates the activity. onDestroy removes every pending post, so a
     * delayed navigation cannot run after the activity is destroyed.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getActivityGraph().inject(this);
        setContentView(R.layout.activity_splash);

        DownloadManager.getInstance().bindActivity(this);


        PermissionUtils.requestStoragePermission(this);

        checkUpdate();
    }

    private void scheduleNextScreen() {

        // Waits 2000 ms before routing, so the splash layout stays visible for at least that long.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, 2000);
    }

    private void openNextScreen() {


        // The first-launch flag is set before the guide opens, so the guide appears only once.
        // Later launches go to home if logged in, to the examine screen if the store flag is set,
        // and to login otherwise.
        if (!PrefsUtil.getBoolean2(this, "IS_FRIST_LOGIN", false)) {
            //第一次进入该app
            PrefsUtil.putBoolean(this, "IS_FRIST_LOGIN", true);
            startActivity(new Intent(SplashActivity.this, GuidePageActivity.class));
        } else {
            if (PrefsUtil.getBoolean2(this, "IS_LOGINING", false)) {
                //跳转到主页面
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            } else {
                if (PrefsUtil.getBoolean2(this, "IS_OPEN_STORE", false)) {
                    //说明开完店了  跳审核页面
                    GlobalConfig.setPhone(PrefsUtil.getString4(this, "PHONE", ""));
                    GlobalConfig.setStoreName(PrefsUtil.getString4(this, "MSSELLERAPPLYID", ""));
                    startActivity(new Intent(CcApplication.mApplicationContext, ExamineActivity2.class)
                            .putExtra("mobileno", PrefsUtil.getString4(this, "PHONE", ""))
                            .putExtra("msSellerApplyId", PrefsUtil.getString4(this, "MSSELLERAPPLYID", "")));
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
            }
        }
        // Runs on every branch, so pressing back from the next screen does not return to the
        // splash.
        finish();
    }

    private void checkUpdate() {
        // A network type of 0 shows a dialog and returns, so no version request is made and no
        // screen is scheduled.
        if (NetworkUtils2.getNetworkType(this) == 0) {
            showErrorDialog("无网络连接");
            return;
        }

        dataManager.checkVersion(getPackageName(), 1)
                .compose(bindLife(LifeCycle.DESTROY))
                .retry(1L)
                .subscribe(new ApiObserver(this) {
                    @Override
                    public void onNext(Object result) {
                        handleResponse((ResponseParser<VersionBean>) result);
                    }

                    public void handleResponse(ResponseParser<VersionBean> result) {
                        super.onNext(result);
                        handleVersion(result.getData());
                    }

                    @Override
                    protected boolean handleApiError(ApiException e) {
                        showErrorDialog("网络错误，请退出检查网络");
                        return super.handleApiError(e);
                    }

                    @Override
                    protected void handleError(int eCode, Throwable e) {
                        showErrorDialog("检查更新失败");
                        super.handleError(eCode, e);
                    }

                    @Override
                    protected void timeOutExceptionError(int eCode, Throwable e) {
                        showErrorDialog("连接超时，请稍后重试");
                        super.timeOutExceptionError(eCode, e);
                    }
                });
    }

    private void handleVersion(VersionBean versionBean) {
        // When the download manager already reports state 16, the update logic is skipped and
        // routing proceeds.
        if (DownloadManager.getInstance().getState() == 16) {
            scheduleNextScreen();
            return;
        }

        int currentapiVersion = Build.VERSION.SDK_INT;
        Logger.logWarning(TAG, "currentapiVersion: " + currentapiVersion);

        // The update is considered only if the device SDK is within the server's range. For
        // example, with SDK 28, min 21 and max 30 it continues; with max 27 it skips straight to
        // the next screen.
        if (versionBean == null || versionBean.getMaxSystemVersion() < currentapiVersion || versionBean.getMinSystemVersion() > currentapiVersion) {
            scheduleNextScreen();
            return;
        }

        // 客户端本地的版本号
        int localVersionCode = VersionUtils.getInstance().getVersionCode(this);
        //如果服务器返回的最新版本号大于本地版本号则进入更新
        if (localVersionCode >= 0 && versionBean.getBuildVersion() > localVersionCode) {
            File fileFrom = DownloadManager.getApkFile(versionBean.getDownloadUrl());
            // A null apk file for the download URL produces an error dialog and no navigation.
            if (fileFrom == null) {
                showErrorDialog("更新包路径错误");
            } else {
                // A forceUpdate value of 1 opens DownloadActivity with the force flag set. All
                // other values take the optional path below.
                if (1 == versionBean.getForceUpdate()) {
                    //强制更新
                    DownloadActivity.toDownloadActivity(this, new ArrayList(versionBean.getUpdateInfo()), versionBean.getAppVersion(), versionBean.getDownloadUrl(), true);
                } else {
                    File apkFile = DownloadManager.getApkFile(versionBean.getDownloadUrl());
                    // An apk file that already exists goes straight to DownloadActivity without a
                    // forced update, whatever the network type.
                    if (apkFile != null && apkFile.exists()) {
                        //有就跳转 不管有没有wifi
                        Log.e(TAG, "无论有没有wifi，静默更新完成之后都不提示 ");
                        DownloadActivity.toDownloadActivity(this, new ArrayList(versionBean.getUpdateInfo()), versionBean.getAppVersion(), versionBean.getDownloadUrl(), false);
                    } else {
                        // With no apk file yet, network type 1 stores the full download URL in
                        // GlobalConfig.city and routes on without opening DownloadActivity. Any
                        // other network type opens it.
                        if (NetworkUtils2.getNetworkType(CcApplication.mApplicationContext) == 1) {
                            GlobalConfig.city = DownloadActivity.fullUrl(versionBean.getDownloadUrl());//wifi静默下载 不弹提示框
                            scheduleNextScreen();
                        } else {
                            DownloadActivity.toDownloadActivity(this, new ArrayList(versionBean.getUpdateInfo()), versionBean.getAppVersion(), versionBean.getDownloadUrl(), false);
                        }
                    }
                }
            }
        } else {
            scheduleNextScreen();
        }

    }

    private void showErrorDialog(String msg) {
        TipDialog dialog = new TipDialog(this);
        dialog.setTitle(msg);
        dialog.show();
        // Confirming the dialog both dismisses it and finishes the activity.
        dialog.setYesOnClickListener(() -> dismissErrorDialog(dialog));
    }

    void dismissErrorDialog(TipDialog dialog) {
        dialog.dismiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        // The download manager is released only when it is bound to some activity other than
        // HomeActivity.
        if (DownloadManager.getInstance().getActivity() != null &&
                !(DownloadManager.getInstance().getActivity() instanceof HomeActivity)) {
            DownloadManager.getInstance().release();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so any finished child activity that
        // returns 100 triggers routing.
        switch (resultCode) {
            case CHECKUPDATE_CODE:
                openNextScreen();
                break;
        }
    }

}
