/*
 * Checks the form of an ID number: 15-digit numbers pass on format alone, while 18-character ones
 * must end in the check character computed from the first 17 digits.
 */
package com.evritro.store.utils;

/**
 * 身份证号校验
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 15 位数字，或 18 位且末位校验码正确
     */
    public static boolean isValid(String idCardNo) {
        if (idCardNo == null) {
            return false;
        }
        // Trimming and upper-casing let surrounding spaces or a lowercase x still match.
        String id = idCardNo.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum mod 11 indexes CHECK_CODES; for example, a remainder of 2 requires the
        // last character to be X.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}
