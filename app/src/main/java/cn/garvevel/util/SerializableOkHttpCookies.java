/*
 * Makes an OkHttp Cookie storable through Java serialization. Both cookie fields are transient, so
 * writeObject writes the cookie's parts by hand. readObject reads them back in the same order and
 * rebuilds a Cookie into decodedCookies. getCookies returns that rebuilt cookie when present,
 * otherwise the one given to the constructor.
 */
package cn.garvevel.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * okHttp的Cookies序列化存储支持
 */

public class SerializableOkHttpCookies implements Serializable
{
    private final transient Cookie cookies;
    private transient Cookie decodedCookies;

    public SerializableOkHttpCookies(Cookie cookies)
    {
        this.cookies = cookies;
    }

    /**
     * Values must be read in exactly the order writeObject writes them; changing one method
     * without the other breaks every stored cookie.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);

        // A host-only cookie is rebuilt with hostOnlyDomain so it keeps matching only that exact
        // host.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;

        this.decodedCookies = builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    public Cookie getCookies()
    {
        // After deserialization the final cookies field is null, since readObject cannot assign
        // it.
        Cookie bestCookies = cookies;

        if (decodedCookies != null)
        {
            bestCookies = decodedCookies;
        }

        return bestCookies;
    }
}
