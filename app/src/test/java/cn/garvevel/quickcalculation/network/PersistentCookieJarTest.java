/*
 * Saves a session cookie through one PersistentCookieJar and reads it through new jars, so only
 * stored state can carry it. Because DeviceInfo.reset empties a fresh jar, the jar's cookies live
 * in DeviceInfo's cookie store.
 */
package cn.garvevel.quickcalculation.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import cn.garvevel.util.DeviceInfo;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistentCookieJarTest {
    @Test
    public void keepsAServersCookiesForItsHostAcrossJarsUntilReset() {
        Context context = RuntimeEnvironment.getApplication();
        HttpUrl server = HttpUrl.get("http://server.example:7777/klss/center/inf4User/fakeLogin");
        // With no Domain attribute this is a host-only cookie for server.example, and Path=/
        // covers every path there.
        Cookie session = Cookie.parse(server, "JSESSIONID=abc; Path=/");
        new PersistentCookieJar(context).saveFromResponse(server, Collections.singletonList(session));

        List<Cookie> again = new PersistentCookieJar(context).loadForRequest(HttpUrl.get("http://server.example:7777/klss/inf4Student/getStudent"));
        assertEquals(1, again.size());
        assertEquals("abc", again.get(0).value());
        // A different host gets nothing, even on the same port.
        assertTrue(new PersistentCookieJar(context).loadForRequest(HttpUrl.get("http://files.example:7777/file-system/a.png")).isEmpty());

        new DeviceInfo(context).reset();
        // After reset even the URL that set the cookie gets none.
        assertTrue(new PersistentCookieJar(context).loadForRequest(server).isEmpty());
    }
}
