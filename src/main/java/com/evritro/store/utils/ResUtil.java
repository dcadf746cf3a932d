/*
 * Loads a string resource and fills its format placeholders with the given arguments; also turns a
 * long into its decimal text.
 */
package com.evritro.store.utils;

import android.content.Context;

public class ResUtil {
    public static String formatResString(Context context, int str_res, Object... args) {
        return String.format(context.getResources().getString(str_res), args);
    }

    public static String longToString(long time) {
        return time + "";
    }
}
