/*
 * Returns the text after the last dot: "a.tar.gz" gives "gz", while null, "", "name" and "name."
 * all give "".
 */
package com.evritro.store.utils;

public class FileUtils {

    public static String getFileExtension(String fileName) {
        if (fileName == null || fileName.length() <= 0) {
            return "";
        }
        //取文件后缀名
        int i = fileName.lastIndexOf('.');
        if (i > -1 && i < fileName.length() - 1) {
            return fileName.substring(i + 1);
        } else {
            return "";
        }
    }
}
