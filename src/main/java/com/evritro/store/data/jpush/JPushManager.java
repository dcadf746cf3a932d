/*
 * Lazily created singleton. getInstance is synchronized so concurrent first calls share one
 * instance, and init passes the SDK the application context rather than the caller's.
 */
package com.evritro.store.data.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送初始化，BaseActivity.onCreate 时调用
 */
public class JPushManager {

    private static JPushManager instance;

    public static synchronized JPushManager getInstance() {
        if (instance == null) {
            instance = new JPushManager();
        }
        return instance;
    }

    public void init(Context context) {
        JPushInterface.init(context.getApplicationContext());
    }
}
