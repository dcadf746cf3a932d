/*
 * OkHttp cookie jar that passes each cookie in a response to the CookieStore, keyed by the
 * response URL, and returns whatever the store gives for a request's URL.
 */
package com.evritro.store.data.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar that saves and loads cookies through a CookieStore.
 */

public class PersistentCookieJar implements CookieJar {

    private CookieStore cookieStore;

    public PersistentCookieJar(CookieStore cookieStore){
        this.cookieStore=cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null or empty list stores nothing.
        if(cookies!=null&&cookies.size()>0){
            for(Cookie cookie:cookies){
                cookieStore.saveCookie(url,cookie);
            }
        }
    }
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadForRequest(url);
    }
}
