/*
 * Turns a shop's numeric business status (0 to 3) into short labels or longer descriptions for
 * display, and joins business start and end times into range text. Unknown codes show the number
 * wrapped in dashes, and empty times show question-mark markers.
 */
package com.evritro.store.ui.helper;

import android.text.TextUtils;

public class BusinessStatusHelper {

    /**
     * Status codes matched by the switch statements below; code 0 yields the literal text "null"
     * rather than a label.
     */
    public static final int NUllCODE = 0;
    public static final int BUSINESSING = 1;
    public static final int SHUTUP = 2;
    public static final int CLOSE = 3;

    public static final String BUSINESSING_TEXT = "营业中";
    public static final String SHUTUP_TEXT = "休息";
    public static final String CLOSE_TEXT = "关店";

    /**
     * 获取商铺 营业状态
     */
    public static String getStallBusinessStatus(Integer businessStatus) {
        // Fallback for codes outside 0..3, so 7 gives "-7-". Switching on the Integer unboxes it,
        // so a null argument throws NullPointerException.
        String bs = "-" + businessStatus + "-";
        switch (businessStatus) {
            case NUllCODE:
                bs = "null";
                break;
            case BUSINESSING:
                bs = BUSINESSING_TEXT;
                break;
            case SHUTUP:
                bs = SHUTUP_TEXT;
                break;
            case CLOSE:
                bs = CLOSE_TEXT;
                break;
        }
        return bs;
    }

    /**
     * 获取商铺 营业状态描述
     */
    public static String getStallBusinessStatusDesc(Integer businessStatus) {
        // Same code mapping as above with longer sentences; an unknown code such as 7 gives
        // "--7--", and null again throws on unboxing.
        String bsd = "--" + businessStatus + "--";
        switch (businessStatus) {
            case NUllCODE:
                bsd = "null";
                break;
            case BUSINESSING:
                bsd = "当前店铺处于营业中状态，接收订单中";
                break;
            case SHUTUP:
                bsd = "当前店铺处于打烊状态，接收明天的预订单";
                break;
            case CLOSE:
                bsd = "当前店铺处于关店状态，不接收任何订单";
                break;
        }
        return bsd;
    }

    /**
     * 获取商铺 营业状态描述
     */
    public static String getStallBusinessStatusDesc2(Integer businessStatus) {
        String bsd = "--" + businessStatus + "--";
        switch (businessStatus) {
            case NUllCODE:
                bsd = "null";
                break;
            case BUSINESSING:
                // This text holds a line break followed by two tabs, so it spans two indented
                // lines when shown.
                bsd = "当前店铺处于设置的营业时间内，\n" +
                        "\t\t正常接收订单";
                break;
            case SHUTUP:
                bsd = "当前店铺处于打烊状态";
                break;
            case CLOSE:
                bsd = "当前店铺处于关店状态";
                break;
        }
        return bsd;
    }

    public static String formatBusinessTimeRange(String startM, String endM, String symbol) {
        // Empty or null bounds are replaced by "s?" and "?e": start "08:00", an empty end and
        // symbol "~" give "08:00~?e".
        String stime = TextUtils.isEmpty(startM) ? "s?" : startM;
        String etime = TextUtils.isEmpty(endM) ? "?e" : endM;
        return stime + symbol + etime;
    }

    public static String formatBusinessTimeRange(String startM, String endM) {
        String stime = TextUtils.isEmpty(startM) ? "s?" : startM;
        String etime = TextUtils.isEmpty(endM) ? "?e" : endM;
        // Fixed "--" separator between the two times; formatBusinessTimeRange2 uses " - " instead.
        return stime + "--" + etime;
    }

    public static String formatBusinessTimeRange2(String startM, String endM) {
        String stime = TextUtils.isEmpty(startM) ? "s?" : startM;
        String etime = TextUtils.isEmpty(endM) ? "?e" : endM;
        return stime + " - " + etime;
    }

}
