package com.evritro.store.utils.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM detection: Meizu Flyme and Xiaomi MIUI have their own dark status bar icon switches.
 */
class OSUtil {

  static boolean isMeizu() {
    return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")
        || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
  }

  static boolean isMiui() {
    return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
  }

  private static String getSystemProperty(String key) {
    try {
      Class<?> clazz = Class.forName("android.os.SystemProperties");
      Method get = clazz.getMethod("get", String.class);
      return (String) get.invoke(null, key);
    } catch (Exception e) {
      return null;
    }
  }
}
