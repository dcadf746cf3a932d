/*
 * Loads a string resource and formats it with String.format, with one overload per argument shape:
 * a single String, int, float or long, or two arguments. The resource text must hold matching
 * format specifiers, such as %s for a String and %d for an int. A mismatch such as %d with a
 * String throws IllegalFormatConversionException.
 */
package com.evritro.store.utils;

import android.content.Context;

public class StringResUtils {

    public static String getString2(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String getStringWithArg(Context context, int resId, String arg1) {
        String baseString = getString2(context, resId);
        // Formatting uses the default locale, so numeric arguments follow its separators.
        return String.format(baseString, arg1);
    }

    public static String getStringWithIntArg(Context context, int resId, int arg1) {
        String baseString = getString2(context, resId);
        return String.format(baseString, arg1);
    }

    public static String getStringWithFloatArg(Context context, int resId, float arg1) {
        String baseString = getString2(context, resId);
        return String.format(baseString, arg1);
    }

    public static String getStringWithLongArg(Context context, int resId, long arg1) {
        String baseString = getString2(context, resId);
        return String.format(baseString, arg1);
    }

    public static String getStringWithStrIntArgs(Context context, int resId, String arg1, int arg2) {
        String baseString = getString2(context, resId);
        return String.format(baseString, arg1, arg2);
    }

    public static String getStringWithStrArgs(Context context, int resId, String arg1, String arg2) {
        String baseString = getString2(context, resId);
        return String.format(baseString, arg1, arg2);
    }
}
