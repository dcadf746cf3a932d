/*
 * isEmpty treats whitespace-only text as empty, but nullToEmpty does not trim, so "  " passes
 * through unchanged.
 */
package com.evritro.store.utils;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class StringUtils {
	public static boolean isEmpty(String str ) {
		return null == str || "".equals(str.trim());
	}

	public static String nullToEmpty(String str) {
		return TextUtils.isEmpty(str) ? "" : str;
	}

	public static boolean isNull(Integer value) {
		return value == null;
	}

}
