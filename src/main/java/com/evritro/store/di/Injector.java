/*
 * Hands out Dagger components: the application-wide one held by CcApplication, and a per-Activity
 * one that is either the BaseActivity's own graph or a new DaggerActivityComponent wired to the
 * application component. The other static methods are aliases that delegate to these two, so a
 * change to activityComponent changes them all.
 */
package com.evritro.store.di;

import android.app.Activity;
import android.content.Context;

import com.evritro.store.CcApplication;
import com.evritro.store.di.component.ActivityComponent;
import com.evritro.store.di.component.AppComponent;
import com.evritro.store.di.component.DaggerActivityComponent;
import com.evritro.store.di.modules.ActivityModule;
import com.evritro.store.di.modules.RxModule;
import com.evritro.store.ui.base.BaseActivity;

/**
 * 依赖关系 获取
 * @see #activityComponent(Context) activity所需Dagger组件
 * @see #appComponent(Context) 全局Dagger组件 ，<strong>在CcApplication提供</strong>
 */
public final class Injector {

    /**
     * 全局Dagger组件
     */
    public static AppComponent appComponent(Context context) {
        // The context argument is unused; every call returns the component CcApplication holds.
        return CcApplication.getAppComponent();
    }

    /**
     * activity所需Dagger组件
     */
    public static ActivityComponent activityComponent(Context context) {
        // A BaseActivity supplies its own graph once its onCreate has built it.
        if (context instanceof BaseActivity && ((BaseActivity) context).getActivityGraph() != null) {
            return ((BaseActivity) context).getActivityGraph();
        }
        // A plain Activity, or a BaseActivity whose graph is still null, gets a brand-new
        // component on each call, because nothing is cached here.
        if (context instanceof Activity) {
            return DaggerActivityComponent.builder()
                    .setAppComponent(appComponent(context))
                    .setRxModule(new RxModule())
                    .setActivityModule(new ActivityModule((Activity)context))
                    .build();
        }
        // Reached for any non-Activity context and also for null, since instanceof is false for
        // null.
        throw new RuntimeException("Injector obtainActivityGraph参数context必须来自于Activity");
    }

    public static ActivityComponent get(Context context) {
        return activityComponent(context);
    }

    public static ActivityComponent from(Context context) {
        return activityComponent(context);
    }

    public static ActivityComponent getComponent(Context context) {
        return activityComponent(context);
    }

    public static ActivityComponent navigatorComponent(Context context) {
        return activityComponent(context);
    }

    public static AppComponent apiComponent(Context context) {
        return appComponent(context);
    }


}
