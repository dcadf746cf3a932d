/*
 * Throttles clicks app-wide: lastClickTime is one static value, so isNotRapidClick returns false
 * for any button clicked within 2000 ms of the previous call.
 */
package com.evritro.store.utils;

public class ClickUtils {
  /**
   * 两次点击按钮之间的点击间隔不能少于2000ms
   */
  private static final int MIN_CLICK_DELAY_TIME = 2000;
  private static long lastClickTime;

  /**
   * 是否不是过于快速的点击
   */
  public static boolean isNotRapidClick() {
    long curClickTime = System.currentTimeMillis();
    boolean isNotRapidClick = (curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;

    // Updated even for a rejected click, so taps one second apart keep being rejected.
    lastClickTime = curClickTime;
    return isNotRapidClick;
  }
}
