/*
 * Switches the status bar icons between dark and light by reflecting on members that the standard
 * Activity and LayoutParams classes may not have. The static block looks up a public Activity
 * method named setStatusBarDarkIcon(boolean) once. setMeizuDarkIcon calls that method when it was
 * found. Otherwise it falls back to setMeizuFlag, which sets or clears a named bit in a meizuFlags
 * int of the window's attributes. Every failure is printed and reported as false instead of
 * thrown.
 */
package com.evritro.store.utils.statusbar;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class MeizuStatusBarHelper {

  /**
   * Stays null when the lookup fails, which routes setMeizuDarkIcon to the field-based fallback.
   */
  private static Method darkIconMethod;

  static {
    try {
      darkIconMethod = Activity.class.getMethod("setStatusBarDarkIcon", Boolean.TYPE);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }

  }

  /**
   * Reads the bit's value from a field named bitName and ORs it into meizuFlags or masks it out.
   * For example, with meizuFlags 0x10 and bit 0x10, asking for true leaves the value unchanged.
   */
  private static boolean setMeizuFlag(WindowManager.LayoutParams lp, String bitName,
      boolean value) {
    boolean result = false;
    try {
      Field bit = lp.getClass().getDeclaredField(bitName);
      bit.setAccessible(true);
      int bitValue = bit.getInt(lp);

      Field field = lp.getClass().getDeclaredField("meizuFlags");
      field.setAccessible(true);
      int oldValue = field.getInt(lp);
      int newValue;
      if (value) {
        newValue = oldValue | bitValue;
      } else {
        newValue = oldValue & ~bitValue;
      }

      // True is returned only for a real change, so the 0x10 case above reports false.
      if (oldValue != newValue) {
        field.setInt(lp, newValue);
        result = true;
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();

    } catch (IllegalArgumentException e) {
      e.printStackTrace();

    } catch (Throwable e) {
      e.printStackTrace();
    }

    return result;
  }

  public static boolean setMeizuDarkIcon(Activity activity, boolean dark) {
    boolean result = false;
    // A found method counts as success as soon as invoke returns, whatever the method did.
    if (darkIconMethod != null) {
      try {
        darkIconMethod.invoke(activity, dark);
        result = true;
      } catch (Throwable e) {
        e.printStackTrace();
      }

    } else {
      result = setMeizuFlag(activity.getWindow().getAttributes(),
          "MEIZU_FLAG_DARK_STATUS_BAR_ICON", dark);
    }

    return result;
  }


}
