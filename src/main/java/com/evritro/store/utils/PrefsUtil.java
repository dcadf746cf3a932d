/*
 * Static helpers that read and write String, int and boolean values in one private
 * SharedPreferences file, named by a public static field. Each write opens an editor and commits
 * synchronously, then returns whether the commit succeeded. Each read falls back to the caller's
 * default when the key is absent. The numbered getters getBoolean2, getString4 and getString5 only
 * forward to the plain ones.
 */
package com.evritro.store.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
	/**
	 * The field is public and not final, so changing it sends every later read and write to
	 * another preferences file; values written before stay in the old file.
	 */
	public static String PREFS_FILE_NAME_DEFAULT = "TrineaAndroidCommon";

	public static boolean putString(Context ctx, String key, String value) {
		SharedPreferences.Editor prefsPrivateEditor = ctx.getSharedPreferences(PREFS_FILE_NAME_DEFAULT, Context.MODE_PRIVATE).edit();
		prefsPrivateEditor.putString(key, value);
		// commit() writes to disk on the calling thread and blocks until it is done, so each put
		// call waits for the write.
		return prefsPrivateEditor.commit();
	}

	public static String getString(Context ctx, String key) {
		// A missing key yields null here.
		return getString(ctx, key, null);
	}

	public static String getString(Context ctx, String key, String defaultValue) {
		SharedPreferences prefsPrivate = ctx.getSharedPreferences(PREFS_FILE_NAME_DEFAULT, Context.MODE_PRIVATE);
		return prefsPrivate.getString(key, defaultValue);
	}

	public static boolean putInt(Context ctx, String key, int value) {
		SharedPreferences.Editor prefsPrivateEditor = ctx.getSharedPreferences(PREFS_FILE_NAME_DEFAULT, Context.MODE_PRIVATE).edit();
		prefsPrivateEditor.putInt(key, value);
		return prefsPrivateEditor.commit();
	}

	public static int getInt(Context ctx, String key, int defaultValue) {
		SharedPreferences prefsPrivate = ctx.getSharedPreferences(PREFS_FILE_NAME_DEFAULT, Context.MODE_PRIVATE);
		return prefsPrivate.getInt(key, defaultValue);
	}

	public static boolean putBoolean(Context ctx, String key, boolean value) {
		SharedPreferences.Editor prefsPrivateEditor = ctx.getSharedPreferences(PREFS_FILE_NAME_DEFAULT, Context.MODE_PRIVATE).edit();
		prefsPrivateEditor.putBoolean(key, value);
		return prefsPrivateEditor.commit();
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_FILE_NAME_DEFAULT, Context.MODE_PRIVATE);
		return prefsPrivate.getBoolean(key, defaultValue);
	}

	public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
		return getBoolean(context, key, defaultValue);
	}

	public static String getString4(Context ctx, String key, String defaultValue) {
		return getString(ctx, key, defaultValue);
	}

	public static String getString5(Context ctx, String key) {
		return getString(ctx, key);
	}
}
