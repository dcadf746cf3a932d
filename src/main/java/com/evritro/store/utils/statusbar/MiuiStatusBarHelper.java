/*
 * Sets or clears a dark status bar mode through reflection. The flag value is read from a static
 * field of android.view.MiuiWindowManager$LayoutParams and passed to a setExtraFlags(int, int)
 * method looked up on the window's class. A missing class, field or method, or any other
 * exception, yields false.
 */
package com.evritro.store.utils.statusbar;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class MiuiStatusBarHelper {

  public static boolean setMiuiDarkIcon(Activity activity, boolean darkIcon) {
    boolean result = false;
    Window window = activity.getWindow();
    Class clazz = window.getClass();

    try {
      Class miuiLayoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = miuiLayoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      // getInt ignores its argument for a static field; if the field were an instance field the
      // call would throw and the method would return false.
      int darkModeFlag = field.getInt(miuiLayoutParams);
      Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
      extraFlagField.invoke(activity.getWindow(), darkIcon ? darkModeFlag : 0, darkModeFlag);
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
      result = false;
    }

    return result;

  }

}
