package com.evritro.store;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.di.Injector;
import com.evritro.store.utils.Logger;

/**
 * APP前后台切换时调用
 */

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts true so the first started activity counts as a return to the foreground.
     */
    public static boolean isInBackground = true;
    private ApiService apiService;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Replaced on every activity creation; onActivityStarted uses the most recent one.
        apiService = Injector.getComponent(activity).apiRepository();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The flag is cleared even when there is no shop id, so that transition skips the unread
        // query.
        if (isInBackground) {
            isInBackground = false;
            if (!TextUtils.isEmpty(GlobalConfig.getShopId())) {
                apiService.getUnreadCount(GlobalConfig.getShopId()).subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                    }

                });
                Logger.logInfo("CcActivity", "APP回到了前台");
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Every pause sets the flag, so moving from one activity to another also reaches
        // onActivityStarted with it true and repeats the query.
        isInBackground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
