/*
 * Formats, unformats and validates 11-digit mobile numbers. formatPhone splits a trimmed number
 * 3-4-4 with spaces, and removeSpaces undoes this.
 */
package com.evritro.store.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

  private static final String PHONE_VALIDATE_REGEX = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17(7|8))|(18[0,5-9]))\\d{8}$";

  public static String formatPhone(String phone) {
    String result = "";
    // "13812345678" gives "138 1234 5678"; blank input or any other length gives "".
    if (!StringUtils.isEmpty(phone) && phone.trim().length() == 11) {
      phone = phone.trim();
      result = phone.substring(0, 3) + " ";
      result += phone.substring(3, 7) + " ";
      result += phone.substring(7, 11);
    }
    return result;
  }

  /**
   * 去除格式空格
   */
  public static String removeSpaces(String phone) {
    return phone.replaceAll(" ", "");
  }

  public static boolean isValidPhone(String phone) {
    return Pattern.matches(PHONE_VALIDATE_REGEX, phone);
  }
}
