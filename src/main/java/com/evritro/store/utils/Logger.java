package com.evritro.store.utils;

/**
 * 日志工具类
 */
public class Logger {
    /**
     * Every method here is empty, so log calls produce no output.
     */
    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message, Throwable throwable) {
    }
}
