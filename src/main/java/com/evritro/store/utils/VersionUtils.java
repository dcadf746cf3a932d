/*
 * Reads this app's version code and name from PackageManager through one shared instance. Both
 * getters go through getPackageInfo, which turns a failed lookup into null, so they return -1 or
 * an empty string instead of throwing.
 */
package com.evritro.store.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 客户端版本信息
 */
public class VersionUtils {

    /**
     * Created eagerly and holds no state, so getInstance returns the same object every time.
     */
    private static final VersionUtils instance = new VersionUtils();

    public static VersionUtils getInstance() {
        return instance;
    }

    /**
     * @return 版本号, 取不到时 -1
     */
    public int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? -1 : info.versionCode;
    }

    public String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks only for basic package info, which already carries versionCode and
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
