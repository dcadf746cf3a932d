/*
 * Reports whether the active network is connected, using the application context held in
 * CcApplication so callers need no Context; isAvailable and isNetworkUnavailable wrap isConnected.
 */
package com.evritro.store.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evritro.store.CcApplication;

/**
 * 网络连接状态
 */
public class NetworkUtils {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) CcApplication.mApplicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager returns null, which counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isAvailable() {
        return isConnected();
    }

    public static boolean isNetworkUnavailable() {
        return !isConnected();
    }
}
