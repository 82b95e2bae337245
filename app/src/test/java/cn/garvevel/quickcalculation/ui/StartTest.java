/*
 * Drives the app's start through the splash screen against the stub server. With no saved login
 * the splash opens login; with saved credentials the server accepts, it opens the main menu and
 * binds the push id. The network service it starts shows a toast when connectivity goes and when
 * it comes back. Started activities and services are taken from the application's shadow in the
 * order they were asked for.
 */
package cn.garvevel.quickcalculation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.user.AuthInfo;
import cn.garvevel.quickcalculation.network.OkHttpClientFactory;
import cn.garvevel.quickcalculation.network.PersistentCookieJar;
import cn.garvevel.quickcalculation.preference.PreferenceStore;
import cn.garvevel.quickcalculation.service.ListenNetStateService;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;
import cn.garvevel.quickcalculation.ui.user.LoginActivity;
import cn.garvevel.util.DeviceInfo;

import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class StartTest extends JobTest {
    /**
     * The phone of the seed student these tests use; JobTest.login signs seed students in with
     * 123456.
     */
    static final String U1 = "13800000001";
    final Application app = RuntimeEnvironment.getApplication();

    /** Launches the splash as the launcher does. */
    ActivityController<SplashActivity> launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup();
    }

    /** Launches the splash and returns the class of the screen it opens. */
    String splashOpens() throws Exception {
        ActivityController<SplashActivity> splash = launch();
        // By the time setup returns, the splash's window callback is wrapped in a dynamic proxy.
        assertTrue(Proxy.isProxyClass(splash.get().getWindow().getCallback().getClass()));
        // peek leaves the intent in place so that getNextStartedActivity below can take it, and
        // the splash must also be finishing by then.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(splash.get().isFinishing());
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startWithoutSavedLoginOpensLogin() throws Exception {
        assertTrue(app instanceof QuickCalculationApplication);
        assertSame(app, AppModule.provideContext());
        OkHttpClient client = OkHttpClientFactory.getClient();
        assertTrue(client.cookieJar() instanceof PersistentCookieJar);
        // The shared client carries the persistent cookie jar and an HTTP cache in OkHttpCache
        // under the app's cache directory.
        assertEquals(app.getCacheDir() + "/OkHttpCache", client.cache().directory().getPath());
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        long start = System.currentTimeMillis();
        assertEquals(LoginActivity.class.getName(), splashOpens());
        // The splash waits at least 2 s before it opens the next screen.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        // Launching also started ListenNetStateService.
        assertEquals(ListenNetStateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void savedLoginOpensMainAndBindsPushOrLoginWhenRefused() throws Exception {
        // The saved password is right at first, and the reset below makes it stale.
        PreferenceStore.save(app, new AuthInfo(U1, "123456"));
        // the password is reset on another device, as the forgot-password screen does
        AtomicBoolean reset = new AtomicBoolean();
        // The reset runs inside requestCode's subscriber, so lastCode reads the code the server
        // has just issued.
        AppModule.provideUserManager().requestCode(U1).subscribe(code ->
                AppModule.provideUserManager().resetPassword(U1, StubServer.lastCode(U1), "654321").subscribe(reset::set));
        waitUntil(reset::get);
        // With the saved password refused, the splash sends the user to log in.
        assertEquals(LoginActivity.class.getName(), splashOpens());

        PreferenceStore.save(app, new AuthInfo(U1, "654321"));
        assertEquals(MainActivity.class.getName(), splashOpens());
        String deviceId = new DeviceInfo(app).getDeviceId();
        // bindAccount posts the device id, which the stub server then holds as this student's push
        // id; the post completes later, hence the wait.
        waitUntil(() -> deviceId.equals(StubServer.pushId(U1)));
    }

    @Test
    public void networkWatchTellsLossAndReturn() throws Exception {
        // Launching the splash records the service start, and the splash itself is not needed
        // after that.
        launch().destroy();
        // The service is created and started with the intent the splash used.
        Robolectric.buildService(ListenNetStateService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network is read as a lost connection, and the earlier info is kept so it can
        // be restored.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idle delivers the broadcast to the service's receiver, which shows the toast.
        idle();
        assertEquals(app.getString(R.string.network_disconnected), ShadowToast.getTextOfLatestToast());
        shadowOf(manager).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(app.getString(R.string.network_connected), ShadowToast.getTextOfLatestToast());
    }
}
