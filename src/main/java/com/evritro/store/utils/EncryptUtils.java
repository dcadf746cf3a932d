/*
 * Provides one static method that turns text into a hex digest string.
 */
package com.evritro.store.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 单向加密：密码、短信 sign 与请求头 sign 都取 UTF-8 文字的 MD5，输出 32 位小写十六进制
 */
public class EncryptUtils {

    public static String encrypt(String source) {
        try {
            // A null source throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking makes each byte an int from 0 to 255, so -1 prints as ff; %02x pads, so
                // 10 prints as 0a, which keeps the output at two characters per byte.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this checked exception is only rethrown as
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
