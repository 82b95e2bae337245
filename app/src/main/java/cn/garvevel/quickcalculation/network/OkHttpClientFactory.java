/*
 * Keeps one OkHttpClient for the whole process, built lazily by getClient from
 * createClientBuilder, which reads the static cache and cookie jar at that moment. setCookieJar
 * and initCache must therefore run before the first getClient call, since later values reach only
 * builders made afterwards. clearCache calls evictAll on the cache field, so initCache must have
 * run first.
 */
package cn.garvevel.quickcalculation.network;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpClientFactory {
    private static OkHttpClient client = null;
    private static Cache cache = null;
    private static PersistentCookieJar cookieJar = null;

    private OkHttpClientFactory() {
    }

    /**
     * The null check repeats inside the lock so that two threads arriving together still build
     * only one client.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpClientFactory.class) {
                if (client == null) {
                    client = createClientBuilder().build();
                }
            }
        }
        return client;
    }

    /**
     * Only the first non-null jar is kept; later calls change nothing.
     */
    public static void setCookieJar(PersistentCookieJar jar) {
        if (cookieJar == null) {
            cookieJar = jar;
        }
    }

    public static void initCache(File dir) {
        synchronized (OkHttpClientFactory.class) {
            if (cache == null) {
                // 10 MiB disk cache
                cache = new Cache(new File(dir, "OkHttpCache"), 10485760L);
            }
        }
    }

    /** Empties the HTTP cache that initCache made. */
    public static void clearCache() {
        try {
            cache.evictAll();
        } catch (IOException e) {
            // what could not be deleted stays cached
        }
    }

    /**
     * Without an initCache call the cache is null and the client gets no disk cache. Each call
     * returns a fresh builder that callers can extend before build.
     */
    public static OkHttpClient.Builder createClientBuilder() {
        // two 10 second timeouts
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).cache(cache);
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        return builder;
    }
}
