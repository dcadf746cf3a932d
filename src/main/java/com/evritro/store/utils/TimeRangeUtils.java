/*
 * Compares "HH:mm" clock times. Both strings are split on ":" into hour and minute, then hours are
 * compared first and minutes only on a tie. Any parse failure, such as a missing colon or
 * non-digit text, makes isTimeBefore return false.
 */
package com.evritro.store.utils;

/**
 * 时间规则比较
 *
 */
public class TimeRangeUtils {

  /**
   * 判断t1是否早于t2
   *
   * @param t1 需要判断的 time1
   * @param t2 以此为基准判断 t1
   * @return 如果 t1 早于 t2, return true, 反之, return false
   */
  public static boolean isNotAfter(String t1, String t2) {
    // Passes equal as false, so identical times give false: "09:30" against "10:00" gives true,
    // "10:00" against "10:00" gives false.
    return isTimeBefore(t1, t2, false);
  }

  public static boolean isTimeBefore(String t1, String t2, boolean equal) {
    boolean res = false;
    try {
      int[] time1Array = parseColonPair(t1);
      int[] time2Array = parseColonPair(t2);
      int hour1 = time1Array[0];
      int minute1 = time1Array[1];
      int hour2 = time2Array[0];
      int minute2 = time2Array[1];

      if (hour1 <= hour2) {
        if (hour1 == hour2) {
          if (minute1 < minute2) {
            res = true;
          } else {
            // equal 为 true 时，两个时间相同也返回 true
            if (equal && (minute1 == minute2)) {
              res = true;
            }
          }
        } else {
          res = true;
        }
      }
    } catch (Exception e) {
      return false;
    }

    return res;
  }

  public static int[] parseColonPair(String timeColonPair) {
    int[] tmp = new int[2];
    String[] wotStrArray = timeColonPair.split(":");
    tmp[0] = Integer.parseInt(wotStrArray[0].trim());
    tmp[1] = Integer.parseInt(wotStrArray[1].trim());

    return tmp;
  }

  /**
   * Same as parseColonPair but splits on "-", so "8-20" gives {8, 20}.
   */
  public static int[] parseDashPair(String timeDashPair) {
    int[] tmp = new int[2];
    String[] strings = timeDashPair.split("-");
    tmp[0] = Integer.parseInt(strings[0].trim());
    tmp[1] = Integer.parseInt(strings[1].trim());

    return tmp;
  }

}
