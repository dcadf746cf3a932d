/*
 * Thin wrappers that forward to android.util.Log at debug, info, warning and error level; only
 * logError carries a Throwable, whose stack trace Log appends to the message.
 */
package com.evritro.store.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class Logger {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
