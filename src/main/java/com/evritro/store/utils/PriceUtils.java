/*
 * Turns amounts in fen, hundredths of a yuan, into text. The int paths divide by 100 as float. The
 * long path uses BigDecimal to shift exactly two places. The NumberFormat paths print values as
 * given, with at most two decimals and grouping commas. All NumberFormat paths share one static
 * instance, and each sets its fraction digits before use.
 */
package com.evritro.store.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PriceUtils {
    static NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * 将分转化成元
     *
     * @param cents 分
     * @return 2.50
     */
    public static String formatFenAsYuan(int cents) {
        if (cents == 0) {
            // Zero is special-cased to "0.00"; other values go through String.format, which uses
            // the default locale's decimal separator.
            return cents + ".00";
        }
        return String.format("%.2f", fenToYuan(cents));
    }

    public static float fenToYuan(int cents) {
        return cents / 100.0f;
    }

    /**
     * @param cents 如：120分
     * @return ￥1.20
     */
    public static String formatYuanSymbol(int cents) {
        return "￥" + formatYuanNoSymbol(cents);
    }

    public static String formatYuanSymbolLong(long cents) {
        return "￥" + formatYuanNoSymbolLong(cents);
    }

    /**
     * @param cents 如：120分
     * @return 1.20元
     */
    public static String formatYuanChinese(int cents) {
        return formatYuanNoSymbol(cents) + "元";
    }

    /**
     * @param cents 如：120分
     * @return 1.20
     */
    public static String formatYuanNoSymbol(int cents) {
        return new DecimalFormat("##0.00").format(
                fenToYuan(cents));
    }

    public static String formatYuanNoSymbolLong(long cents) {
        // valueOf(cents, 2) moves the decimal point without float rounding: 120 becomes 1.20 and
        // 123456789 becomes 1234567.89.
        return new DecimalFormat("##0.00").format(
                BigDecimal.valueOf(cents, 2));
    }

    public static String formatLongPrice(long price) {
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(price);
    }
    public static String formatDouble(double price) {
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(price);
    }
    public static String formatNumber(double number) {
        return formatDouble(number);
    }
    public static  String formatFloat(float price) {
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(price);
    }

    // not include comma
    public static String formatDoubleNoComma(double d) {
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format(d);
        // Grouping commas are stripped, so 12345.678 gives "12345.68" rather than "12,345.68".
        return result.replaceAll(",", "");
    }
    public static String formatFloatNoComma(float f) {
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format(f);
        return result.replaceAll(",", "");
    }
}
