/*
 * Serializes any non-null object with one shared default Moshi instance; null is rejected with
 * IllegalArgumentException before Moshi is asked for an adapter.
 */
package com.evritro.store.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Json工具类
 */
public class JsonUtils {

  /**
   * 默认配置的 Moshi
   */
  private static Moshi moshi =
          new Moshi.Builder()
                  .build();

  public static String toJson(Object object) {
    if (object == null) {
      throw new IllegalArgumentException();
    }

    JsonAdapter<Object> jsonAdapter = moshi.adapter(Object.class);
    return jsonAdapter.toJson(object);
  }

}
