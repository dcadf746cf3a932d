package com.evritro.store.data.jpush;

import com.squareup.moshi.Moshi;

/**
 * 推送 extras 的 json 解析
 */
public class JsonUtil {

    private static Moshi moshi = new Moshi.Builder().build();

    /**
     * json 无法解析时返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return moshi.adapter(clazz).fromJson(json);
        } catch (Exception e) {
            return null;
        }
    }
}
