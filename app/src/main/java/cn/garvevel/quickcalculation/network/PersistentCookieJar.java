/*
 * Implements OkHttp's CookieJar by handing cookies to a DeviceInfo store. saveFromResponse adds
 * each received cookie under its URL, and loadForRequest returns whatever that store gives back
 * for the request URL.
 */
package cn.garvevel.quickcalculation.network;

import android.content.Context;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import cn.garvevel.util.DeviceInfo;

public class PersistentCookieJar implements CookieJar {
    private DeviceInfo cookieStore;

    public PersistentCookieJar(Context context) {
        this.cookieStore = new DeviceInfo(context);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null or empty list stores nothing.
        if (cookies != null && cookies.size() > 0) {
            for (Cookie item : cookies) {
                this.cookieStore.addCookie(url, item);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return this.cookieStore.getCookies(url);
    }
}
