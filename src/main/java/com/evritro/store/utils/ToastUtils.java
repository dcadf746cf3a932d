/*
 * Every single-argument method ends in showAppToast, which shows a short toast with the
 * application context. Only showToast(Context, String, int) lets the caller choose context and
 * duration. The named variants differ only in name, so success and warning toasts look the same.
 */
package com.evritro.store.utils;

import android.content.Context;
import android.widget.Toast;

import com.evritro.store.CcApplication;

public class ToastUtils {

  public static void showDefaultToast(String text) {
    showAppToast(text);
  }
  public static void showAppToast(String text) {
    showToast(CcApplication.mApplicationContext, text);
  }

  public static void show(String text) {
    showAppToast(text);
  }

  public static void showSuccess(String text) {
    showAppToast(text);
  }

  public static void showWarning(String text) {
    showAppToast(text);
  }

  public static void showToast(String text) {
    showAppToast(text);
  }

  public static void showToast(Context context, String text) {
    showToast(context, text, Toast.LENGTH_SHORT);
  }

  /**
   * Toast of certain duration.
   *
   * @param context  the context.
   * @param text     the text to toast.
   * @param duration the duration.
   */
  public static void showToast(Context context, String text, int duration) {
    // Toast.makeText needs a thread with a Looper, normally the main thread.
    Toast.makeText(context, text, duration).show();
  }

}
