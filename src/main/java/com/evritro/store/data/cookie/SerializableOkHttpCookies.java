package com.evritro.store.data.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * cookie序列化
 */

public class SerializableOkHttpCookies implements Serializable {
    private final transient Cookie cookie;
    private transient Cookie decodedCookie;

    public SerializableOkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * After deserialization the transient cookie field is null, so the cookie rebuilt in
     * readObject is returned instead.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookie;
        if (decodedCookie != null) {
            bestCookies = decodedCookie;
        }
        return bestCookies;
    }

    /**
     * The write order must match the read order in readObject exactly, or saved cookies will not
     * read back correctly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.a());
        out.writeObject(cookie.b());
        out.writeLong(cookie.d());
        out.writeObject(cookie.f());
        out.writeObject(cookie.g());
        out.writeBoolean(cookie.i());
        out.writeBoolean(cookie.h());
        out.writeBoolean(cookie.e());
        out.writeBoolean(cookie.c());
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {

        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent flag is read but not used
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .a(name)
                .b(value)
                .expiresAt(expiresAt);

        // hostOnly decides which domain setter the builder uses.
        builder = hostOnly ? builder.d(domain) : builder.c(domain);
        builder = builder.e(path);
        // The secure and httpOnly flags are set only when true.
        builder = secure ? builder.a() : builder;
        builder = httpOnly ? builder.b() : builder;

        decodedCookie = builder.c();
    }
}
