/*
 * Two SharedPreferences files hold a generated device id and the cookies, so reset can drop every
 * cookie while the id survives. Each cookie is Java-serialized through SerializableOkHttpCookies,
 * Base64-encoded and stored under its own key. addCookie writes or removes one entry, and
 * getCookies decodes all entries and filters them for the request.
 */
package cn.garvevel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * This device's unique id, and the cookies the servers set, kept per host in SharedPreferences.
 */
public class DeviceInfo {
    private static final String DEVICE_PREFS = "cn.garvevel.util.DeviceInfo";
    private static final String COOKIE_PREFS = "cn.garvevel.util.DeviceInfo.cookies";
    private static final String KEY_DEVICE_ID = "deviceId";

    private final Context context;

    public DeviceInfo(Context context) {
        // Holding the application context keeps a long-lived DeviceInfo from keeping an Activity
        // alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Made once on first use and kept.
     */
    public String getDeviceId() {
        SharedPreferences preferences = context.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_DEVICE_ID, "");
        // An empty string means no id yet. apply writes in the background but updates the
        // in-memory preferences at once, so later calls in the process read the same id.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public void addCookie(HttpUrl url, Cookie cookie) {
        SharedPreferences preferences = cookiePreferences();
        // A key such as "server.example|JSESSIONID|server.example|/" makes a newer cookie from the
        // same host, with the same name, domain and path, replace the older one.
        String key = url.host() + "|" + cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
        // A cookie that has already expired deletes its stored copy, as servers do to clear
        // cookies. OkHttp gives a cookie without an expiry a far-future expiresAt, so session
        // cookies are kept.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, encode(cookie)).apply();
        }
    }

    public List<Cookie> getCookies(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Every stored cookie is decoded on each call, and expired or unreadable entries are
        // skipped but stay stored. matches checks domain, path and the secure flag against url.
        for (Object value : cookiePreferences().getAll().values()) {
            Cookie cookie = decode((String) value);
            if (cookie != null && cookie.expiresAt() >= now && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /**
     * Forgets every stored cookie, and with them the session.
     */
    public void reset() {
        cookiePreferences().edit().clear().apply();
    }

    private SharedPreferences cookiePreferences() {
        return context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    private static String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new SerializableOkHttpCookies(cookie));
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    private static Cookie decode(String text) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
