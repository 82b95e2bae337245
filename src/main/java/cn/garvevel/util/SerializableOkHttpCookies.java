package cn.garvevel.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.aa;
import okhttp3.ac;

/**
 * okHttp的Cookies序列化存储支持
 */

public class SerializableOkHttpCookies implements Serializable
{
    /**
     * Both fields are transient, so only the custom write and read methods store data.
     */
    private final transient aa cookies;
    private transient aa decodedCookies;

    public SerializableOkHttpCookies(aa cookies)
    {
        this.cookies = cookies;
    }

    /**
     * The reads must follow exactly the order and types written in writeObject.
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

        ac builder = new ac()
                .a(name)
                .b(value)
                .a(expiresAt);

        // hostOnly picks which domain call is used, and secure and httpOnly are applied only when
        // true.
        builder = hostOnly ? builder.d(domain) : builder.c(domain);
        builder = builder.e(path);
        builder = secure ? builder.a() : builder;
        builder = httpOnly ? builder.b() : builder;

        this.decodedCookies = builder.c();
    }

    /**
     * Writes nine values; any change here must be mirrored in readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.writeObject(cookies.a());
        out.writeObject(cookies.b());
        out.writeLong(cookies.d());
        out.writeObject(cookies.f());
        out.writeObject(cookies.g());
        out.writeBoolean(cookies.i());
        out.writeBoolean(cookies.h());
        out.writeBoolean(cookies.e());
        out.writeBoolean(cookies.c());
    }

    /**
     * After deserialization cookies is null, so the decoded value is returned instead.
     */
    public aa getCookies()
    {
        aa bestCookies = cookies;

        if (decodedCookies != null)
        {
            bestCookies = decodedCookies;
        }

        return bestCookies;
    }
}
