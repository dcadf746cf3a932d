/*
 * Decides from a character's Unicode block whether it prints double-width.
 */
package com.evritro.store.utils;

/**
 * 打印时字符所占宽度
 */
public class TextWidthUtils {

    /**
     * 全角字符（汉字、全角符号等）占两个半角宽度
     */
    public static boolean isFullWidth(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS && c < '\uFF61';
    }
}
