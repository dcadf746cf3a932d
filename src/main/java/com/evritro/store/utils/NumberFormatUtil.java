/*
 * Formats a Double with the default locale's NumberFormat and no grouping separators, and returns
 * an empty string for null.
 */
package com.evritro.store.utils;

import java.text.NumberFormat;

public class NumberFormatUtil {

    public static String formatNumber(Double d) {
        if (d == null) {
            return "";
        }
        String text;
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        text = nf.format(d);
        return text;
    }
}
