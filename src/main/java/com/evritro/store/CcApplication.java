package com.evritro.store;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evritro.store.di.component.AppComponent;
import com.evritro.store.di.modules.AppComponentFactory;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.utils.CrashReportInit;
import com.evritro.store.utils.Logger;
import com.evritro.store.widget.stateview.ErrorPage;
import com.evritro.store.widget.stateview.StateView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.zqprintersdk.ZQPrinterSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述:app初始化
 */

public class CcApplication extends Application {
    /**
     * Activities in add() order; clear() walks it from the newest end. add() does not check for
     * duplicates, so one activity can appear twice.
     */
    private static List<BaseActivity> activityList = new ArrayList<>();

    /**
     * Null until initializeInjector runs during onCreate; getAppComponent returns whatever is
     * stored here.
     */
    private static AppComponent appComponent;
    public static ZQPrinterSDK printer;
    /**
     * Assigned only after init() returns, so code run directly inside init() sees null here.
     * configureStateView reads it later, when a StateView calls the initializer.
     */
    public static Application mApplicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        mApplicationContext = this;
    }


    /**
     * Strict mode and Bugly are set up first, so the SDK setup that follows runs under those
     * policies. Lifecycle callbacks are registered last.
     */
    private void init() {

        // 热修复
        hotFix();
        // Dagger初始化
        initializeInjector();
        CrashReportInit.initCrashReport(this);
        // 初始化打印机
        initPrinter();
        // 极光推送
        initJPushInterface();
        //图片初始化器
        initFresco();
        // 分享SDK
        initMobSdk();

        initX5WebView();

        initStateView();

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());

    }


    /**
     * Tinker itself is installed earlier, in attachBaseContext; this only sets the Beta options
     * and starts Bugly.
     */
    private void hotFix() {
        //开启严格模式
        setStrictMode();
        // 开启热更新
        Beta.enableHotfix = true;
        // 设置是否自动下载补丁
        Beta.canAutoDownloadPatch = true;
        // 补丁合成后不提示用户重启
        Beta.canNotifyUserRestart = false;
        Beta.canAutoPatch = true; // 设置是否自动合成补丁

        // debug为false时表示禁用bugly的日志输出
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Uses the default pipeline config, because the builder sets no options.
     */
    private void initFresco() {
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).build());
    }

    /**
     * inject(this) must follow the build; until then appComponent is null.
     */
    private void initializeInjector() {
        // 初始化全局注入对象
        appComponent = AppComponentFactory.buildAppComponent(this);
        // 将Application下的一些成员实例进行域注入
        appComponent.inject(this);
    }

    private void initJPushInterface() {
        // 初始化 JPush
        JPushInterface.init(this);
    }

    /**
     * MobSDK.init runs before the platform details are registered. Both WeChat targets share one
     * wechatParams map, and flags are passed as the strings "true" and "false", not booleans.
     */
    private void initMobSdk() {
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        HashMap<String, Object> sinaParams = new HashMap<>();
        HashMap<String, Object> wechatParams = new HashMap<>();
        HashMap<String, Object> qqParams = new HashMap<>();
        sinaParams.put("AppKey", "YOUR_WEIBO_APP_KEY");
        sinaParams.put("AppSecret", "YOUR_WEIBO_APP_SECRET");
        sinaParams.put("ShareByAppClient", "true");
        wechatParams.put("AppId", "YOUR_WECHAT_APP_ID");
        wechatParams.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        qqParams.put("AppId", "YOUR_QQ_APP_ID");
        qqParams.put("AppKey", "YOUR_QQ_APP_KEY");
        qqParams.put("ShareByAppClient", "true");
        qqParams.put("BypassApproval", "false");
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wechatParams);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, wechatParams);
        ShareSDK.setPlatformDevInfo(SinaWeibo.NAME, sinaParams);
        ShareSDK.setPlatformDevInfo(QQ.NAME, qqParams);
    }

    private void initStateView() {
        StateView.setInitializer(CcApplication::configureStateView);
    }

    /**
     * Each StateView gets new ViewLayout and ErrorPage objects; -5 and -4 point to the same
     * ErrorPage instance.
     */
    private static void configureStateView(StateView stateView) {
        ErrorPage errorPage = new ErrorPage();
        // -3: 空数据页
        stateView.putState(-3, new StateView.ViewLayout(R.layout.activity_empty));

        // -1: 加载中
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Above API 22 the loading view is inflated here so the animated drawable can be
            // swapped in. Inflating with a null parent drops the root's layout_ attributes. API 22
            // and below use the layout unchanged.
            View loadingView = LayoutInflater.from(mApplicationContext).inflate(R.layout.view_loading, null);
            ProgressBar progressBar = loadingView.findViewById(R.id.progress_bar);
            progressBar.setIndeterminateDrawable(mApplicationContext.getResources().getDrawable(R.drawable.loading_anim_new));
            stateView.putState(-1, new StateView.ViewLayout(loadingView));
        } else {
            stateView.putState(-1, new StateView.ViewLayout(R.layout.view_loading));
        }
        // -5、-4: 共用错误页
        stateView.putState(-5, errorPage);
        stateView.putState(-4, errorPage);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 热修复:在attachBaseContext中安装MultiDex与Tinker
     *
     * @param base application上下文
     */
    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load; Tinker is installed after it.
        super.attachBaseContext(base);
        MultiDex.install(this);
        // 安装tinker
        Beta.installTinker();
    }


    /**
     * 添加activity到栈中
     *
     * @param activity activity实例
     */
    public static void add(BaseActivity activity) {
        activityList.add(activity);
    }

    /**
     * activity退出时，从栈中移除
     *
     * @param activity activity实例
     */
    public static boolean remove(BaseActivity activity) {
        // Removes only the first matching entry; returns false when the activity is not in the
        // list.
        return activityList.remove(activity);
    }

    /**
     * 结束除指定类型以外的所有activity，并从栈中移除
     */
    public static void clear(Class targetClass) {
        // Finished activities are collected in temp and removed afterwards, so the list is not
        // changed while being indexed. Only the exact targetClass survives; subclasses are
        // finished. Null entries are skipped and stay in the list. targetClass must be non-null
        // whenever any entry is non-null.
        List<BaseActivity> temp = new ArrayList<>();
        for (int index = activityList.size() - 1; index >= 0; index--) {
            BaseActivity activity = activityList.get(index);
            if (activity != null && !targetClass.equals(activity.getClass())) {
                Logger.logWarning("clear", "clear--> " + activity.getClass() + " is finished");
                activity.finish();
                temp.add(activity);
            }
        }
        activityList.removeAll(temp);
    }

    /**
     * 界面不可见时标记APP进入后台
     *
     * @param level 系统内存状态
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_UI_HIDDEN marks the app as backgrounded; other trim levels leave the
        // flag unchanged.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            //进入后台,
            AppLifecycleCallbacks.isInBackground = true;
            Logger.logInfo("CcActivity", "APP遁入后台");
        }
    }


    /**
     * 腾讯x5内核
     */
    private void initX5WebView() {

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {

                Log.d("app", " onViewInitFinished is " + b);
            }
        };

        // The callback only logs the flag passed to onViewInitFinished.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 严格模式:线程策略全部放开，VM违规只写日志
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    protected void setStrictMode() {
        // permitAll lets main-thread disk and network access pass unreported; VM violations are
        // only logged, never fatal.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build());
        // 开启模式:日志
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    private void initPrinter() {
        // One static printer, created during onCreate and null before that. BLE is switched off
        // and the character set is fixed to gb2312.
        printer = new ZQPrinterSDK();
        //关闭打印机蓝牙连接功能
        printer.EnableBLE(false);
        //设置字符集
        printer.SetCharacterSet("gb2312");
    }


}
