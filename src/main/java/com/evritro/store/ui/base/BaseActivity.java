/*
 * Base activity that locks portrait, builds a Dagger activity component, registers itself with
 * CcApplication, colours the system bars, prepares a state layout and two loading dialogs, and
 * copies saved login fields from preferences into GlobalConfig when they are missing. A
 * BehaviorSubject records the CREATE, RESUME, PAUSE and DESTROY events, and bindLife or
 * bindUntilEvent returns a transformer that ends an Observable when a chosen event is emitted.
 * Touch dispatch hides the soft keyboard when a press lands outside the focused EditText.
 * Subclasses can override onRetry for the state layout's retry button and override the module
 * factory methods.
 */
package com.evritro.store.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.jpush.JPushManager;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.di.component.ActivityComponent;
import com.evritro.store.di.component.DaggerActivityComponent;
import com.evritro.store.di.modules.ActivityModule;
import com.evritro.store.di.modules.RxModule;
import com.evritro.store.ui.dialogs.LoadingDialog;
import com.evritro.store.ui.dialogs.LoadingDialog2;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.statusbar.StatusBarHelper;
import com.evritro.store.widget.statelayout.RetryListener;
import com.evritro.store.widget.statelayout.StateManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public class BaseActivity extends AppCompatActivity {

    ActivityComponent activityGraph;

    protected ApiService dataManager;//网络请求服务

    protected Navigator navigator;//页面跳转

    protected StateManager stateLayoutHelper;//状态布局

    protected LoadingDialog loadingDialog;//正在加载中提示对话框

    protected LoadingDialog2 commonDialog;//加载中的对话框

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so the lifecycle binding
     * below sees the current state at once as well as later events.
     */
    private BehaviorSubject<LifeCycle> lifeCycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // CREATE is emitted first, so a binding made later in onCreate already sees CREATE as the
        // current value.
        lifeCycleSubject.onNext(LifeCycle.CREATE);
        // Must run before getActivityGraph() is used at the end of onCreate; until then
        // activityGraph is null and navigator() would fail.
        initInjector();
        CcApplication.add(this);
        StatusBarHelper.forActivity(this)
                .setDarkAlphaDefault(true)
                .setNavBarColor(getResources()
                        .getColor(R.color.colorPrimaryDark))
                .setStatusBarColor(getResources()
                        .getColor(R.color.colorPrimaryDark));
        initStateLayout();
        JPushManager.getInstance().init(this);
        // Runs on every activity creation, but it only touches preferences when GlobalConfig lacks
        // a user ID or a shop ID.
        restoreLoginInfo();
        initDialogs();
        dataManager = CcApplication.getAppComponent().apiRepository();
        navigator = getActivityGraph().navigator();
    }

    protected void initStateLayout() {
        // The retry listener forwards to the overridable onRetry, so subclasses handle retries
        // without rebuilding the state manager.
        stateLayoutHelper = StateManager.builder(this)
                .offlineLayout(R.layout.activity_error)
                .loadingLayout(R.layout.activity_loading)
                .errorLayout(R.layout.activity_empty)
                .placeholderId(R.id.iv_loading)
                .imageId(R.id.iv_empty)
                .textId(R.id.tv_empty_tips)
                .emptyLayout(R.layout.activity_network_error)
                .emptyRetryId(R.id.tv_retry)
                .retryListener(new RetryListener() {
                    @Override
                    public void onRetry() {
                        BaseActivity.this.onRetry();
                    }
                })
                .build();
    }

    /**
     * Empty by default; subclasses override it to reload after the retry button is pressed.
     */
    protected void onRetry() {

    }

    //初始化对话框
    private void initDialogs() {
        // The null checks keep an existing dialog rather than creating a second one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (commonDialog == null) {
            commonDialog = new LoadingDialog2(this);
        }
    }

    //初始化injector
    private void initInjector() {
        // The component gets its modules from the protected factory methods, so a subclass that
        // overrides createActivityModule or createRxModule changes what this graph provides.
        activityGraph = DaggerActivityComponent.builder()
                .setAppComponent(CcApplication.getAppComponent())
                .setActivityModule(createActivityModule())
                .setRxModule(createRxModule())
                .build();
        CcApplication.getAppComponent().inject(this);

    }

    //恢复登录信息
    private void restoreLoginInfo() {
        String userId = GlobalConfig.getUserId();
        String shopId = GlobalConfig.getShopId();
        // Preferences are read only when either ID is missing, and GlobalConfig is written only
        // when both stored IDs are present; if just one is found, nothing is restored.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(shopId)) {
            userId = PrefsUtil.getString5(this, "USERID");
            shopId = PrefsUtil.getString5(this, "SHOPID");
            String printerName = PrefsUtil.getString5(this, "PRINTER_NAME");
            String phone = PrefsUtil.getString5(this, "PHONE");
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(shopId)) {
                GlobalConfig.setUserId(userId);
                GlobalConfig.setShopId(shopId);
                // The value stored under PRINTER_NAME is the one passed to setSessionId.
                GlobalConfig.setSessionId(printerName);
                GlobalConfig.setPhone(phone);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifeCycleSubject.onNext(LifeCycle.RESUME);
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifeCycleSubject.onNext(LifeCycle.PAUSE);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The activity is removed from CcApplication before super.onDestroy(), and DESTROY is
        // emitted after it, so bindings to DESTROY end last.
        CcApplication.remove(this);
        super.onDestroy();
        lifeCycleSubject.onNext(LifeCycle.DESTROY);
    }

    public ActivityComponent getActivityGraph() {
        return activityGraph;
    }

    public BehaviorSubject<LifeCycle> getLifeCycleSubject() {
        return lifeCycleSubject;
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    protected RxModule createRxModule() {
        return new RxModule();
    }

    /**
     * skipWhile drops events until one equals the target, take(1) completes after that one, and
     * takeUntil ends the source at that moment. Because the subject replays its latest value,
     * binding to an event that is already current ends the stream immediately: binding to CREATE
     * after onCreate, but before any RESUME, completes at once.
     */
    ObservableSource bindUntilEvent(final LifeCycle event, final Observable observable) {
        return observable.takeUntil(
                lifeCycleSubject.skipWhile(lifeCycle -> isNotSameLife(event, lifeCycle)).take(1));
    }

    /**
     * Serves as the skipWhile predicate: true while the emitted event differs from the target, so
     * those events are skipped.
     */
    static boolean isNotSameLife(final LifeCycle event, LifeCycle lifeCycle) throws Exception {
        return !lifeCycle.equals(event);
    }

    /**
     * Meant for compose(): the returned transformer wraps each upstream Observable with
     * bindUntilEvent for the given event.
     */
    public <T> ObservableTransformer<T, T> bindLife(final LifeCycle event) {
        return observable -> bindUntilEvent(event, observable);
    }

    /**
     * Same as bindLife, under another name.
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(LifeCycle event) {
        return bindLife(event);
    }

    /**
     * Returns the same component as getActivityGraph().
     */
    public ActivityComponent getActivityComponent() {
        return activityGraph;
    }

    //点击空白处隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a gesture hides the keyboard at most once, when it
        // starts. super.dispatchTouchEvent still runs on every event, so views keep getting their
        // touches.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                // v is non-null here because isShouldHideInput returns false for a null view.
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);// 必不可少，否则所有的组件都不会有TouchEvent了
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus can trigger hiding; any other focused view, or no focus,
        // returns false.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a press exactly on an edge counts as outside. Example: a
            // field at left 100 and top 200 with width 300 and height 50 is "inside" only when 100
            // < x < 400 and 200 < y < 250; a press at (50, 220) returns true and hides the
            // keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public void hideSoftInput(IBinder token) {
        // A null token, from a view not attached to a window, is skipped instead of being passed
        // to the input manager.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
