/*
 * Wraps an OkHttp Cookie for Java serialization. writeObject writes the cookie's fields by hand,
 * readObject rebuilds a new Cookie into decodedCookie, and getCookies returns whichever cookie is
 * present.
 */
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
    /**
     * Transient, so after deserialization this is null and only decodedCookie holds the cookie.
     */
    private final transient Cookie cookie;
    private transient Cookie decodedCookie;

    public SerializableOkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * A deserialized wrapper returns decodedCookie; a newly constructed one returns the cookie
     * passed in.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookie;
        if (decodedCookie != null) {
            bestCookies = decodedCookie;
        }
        return bestCookies;
    }

    /**
     * The write order must match readObject exactly: name, value, expiry, domain, path, then four
     * booleans.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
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
                .name(name)
                .value(value)
                .expiresAt(expiresAt);

        // Host-only cookies keep that flag by being rebuilt with hostOnlyDomain, which matches
        // only the exact host.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;

        decodedCookie = builder.build();
    }
}
