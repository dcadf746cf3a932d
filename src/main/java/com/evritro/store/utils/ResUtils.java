/*
 * Reads string resources through the application context, so no Context parameter is needed;
 * getAppStringFormat passes its arguments to Resources.getString for formatting.
 */
package com.evritro.store.utils;

import com.evritro.store.CcApplication;

public class ResUtils {
    public static String getString3(int resId) {
        return CcApplication.mApplicationContext.getResources().getString(resId);
    }

    public static String getAppStringFormat(int resId, Object... formatArgs) {
        return CcApplication.mApplicationContext.getResources().getString(resId, formatArgs);
    }
}
