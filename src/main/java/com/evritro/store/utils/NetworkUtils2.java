/*
 * Classifies the active network from a caller's Context. getNetworkType folds it into none, Wi-Fi
 * or mobile, while getNetworkState tells no network apart from one that exists but is not
 * connected. Both read it through getActiveInfo.
 */
package com.evritro.store.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络类型
 */
public class NetworkUtils2 {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /**
     * @return 0 无网络, 1 wifi, 2 移动网络等
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet or Bluetooth, is reported as
        // NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /**
     * @return 0 无网络, -1 有网络但未连通, 1 已连接
     */
    public static int getNetworkState(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null) {
            return 0;
        }
        // Unlike getNetworkType, a network that is present but not connected returns -1 rather
        // than 0.
        return info.isConnected() ? 1 : -1;
    }

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
