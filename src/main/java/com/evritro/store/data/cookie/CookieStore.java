/*
 * Keeps OkHttp cookies in memory, grouped by host and then by cookie name. Each host's group is
 * mirrored into SharedPreferences as a Base64 string of a serialized list. The constructor
 * rebuilds the map from every stored entry, saveCookie changes one host and rewrites that host's
 * whole entry, and loadForRequest reads memory only. Both public methods are synchronized on the
 * store, so an update and a read never interleave.
 */
package com.evritro.store.data.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie存储：按 host 保存在 SharedPreferences 中，应用重启后仍然有效（登录会话即 cookie）
 */
public class CookieStore {
    private static final String COOKIE_PREFS = "Cookies_Prefs";

    private final SharedPreferences cookiePrefs;
    /**
     * Inner maps are keyed by name alone, so a host holds one cookie per name whatever its path; a
     * newer cookie with the same name replaces the older.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public CookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // Each stored key becomes one host. An entry that cannot be decoded leaves that host with
        // an empty map.
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (SerializableOkHttpCookies item : decode((String) entry.getValue())) {
                hostCookies.put(item.getCookies().name(), item.getCookies());
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        // 过期的 cookie 表示服务器要求删除
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies.remove(cookie.name());
        } else {
            hostCookies.put(cookie.name(), cookie);
        }
        // The whole host list is encoded again on every save, and apply writes it in the
        // background.
        ArrayList<SerializableOkHttpCookies> items = new ArrayList<>();
        for (Cookie item : hostCookies.values()) {
            items.add(new SerializableOkHttpCookies(item));
        }
        cookiePrefs.edit().putString(url.host(), encode(items)).apply();
    }

    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                // Expired cookies are filtered here but stay in the map. Cookie.matches also
                // checks domain, path and the secure flag against the URL.
                if (cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private static String encode(ArrayList<SerializableOkHttpCookies> items) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(items);
            out.close();
            // NO_WRAP keeps the value on one line. Any failure returns an empty string instead of
            // throwing.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("unchecked")
    private static List<SerializableOkHttpCookies> decode(String text) {
        try {
            // Any read or class error yields an empty list, so that host starts with no cookies.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return (List<SerializableOkHttpCookies>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
