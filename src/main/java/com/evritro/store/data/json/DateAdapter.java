/*
 * Moshi adapter that converts a Date to and from text in the pattern yyyy-MM-dd HH:mm:ss, using
 * the device's default locale and time zone.
 */
package com.evritro.store.data.json;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 日期适配器
public final class DateAdapter {
    /**
     * SimpleDateFormat is not thread-safe, so both methods synchronize on the adapter to share
     * this one instance.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @ToJson
    public synchronized String toJson(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Text that does not match the pattern throws ParseException.
     */
    @FromJson
    public synchronized Date fromJson(String date) throws ParseException {
        return dateFormat.parse(date);
    }
}
