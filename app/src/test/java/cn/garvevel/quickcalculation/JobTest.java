package cn.garvevel.quickcalculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.bean.user.User;
import cn.garvevel.quickcalculation.network.OkHttpClientFactory;
import cn.garvevel.quickcalculation.ui.AppModule;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Base of the job tests: the stub server runs (one per JVM, reset to its seed data before each
 * test), the app's static singletons are dropped after each test so the next application builds
 * its own, and waitUntil runs the main looper while answers arrive from the network threads.
 */
@RunWith(JobTest.Runner.class)
public abstract class JobTest {
    /** Keeps the stub server out of Robolectric's sandboxes, so every sandbox talks to the same one. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stubserver.").build();
        }
    }

    @Before
    public void startServer() {
        StubServer.start();
        StubServer.reset();
    }

    @After
    public void dropSingletons() throws Exception {
        for (Class<?> owner : new Class<?>[]{AppModule.class, OkHttpClientFactory.class}) {
            for (Field field : owner.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // ButterKnife ignores taps until a runnable on the main looper, which a test may end before, enables them again.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Taps the view and runs the main looper. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The text of the TextView with that id under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The intent of the screen the app asked for last. */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen the app asked for last, with the intent it made. */
    public static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** How many answers the pack holds, counted in the JSON it is sent as. */
    public static int answerCount(AnswerPack pack) {
        return new Gson().toJson(pack).split("questionId").length - 1;
    }

    /** Takes the network away: the app's calls fail as with no connection (screens made after this; dropSingletons gives it back). */
    public static void offline() throws Exception {
        Field client = OkHttpClientFactory.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("网络不可用");
        }).build());
    }

    /** Logs the seed student with that phone in (password 123456) through the app's UserRepository, as the login screen does. */
    public static User login(String phone) throws Exception {
        AtomicReference<User> user = new AtomicReference<>();
        AppModule.provideUserManager().login(phone, "123456").subscribe(user::set);
        waitUntil(() -> user.get() != null);
        return user.get();
    }
}
