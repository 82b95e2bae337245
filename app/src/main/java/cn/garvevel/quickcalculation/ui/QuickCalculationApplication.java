/*
 * Sets up process-wide state at start-up: stores the context for AppModule, gives
 * OkHttpClientFactory a persistent cookie jar and a cache directory, starts crash reporting and
 * registers the swipe-back lifecycle handler.
 */
package cn.garvevel.quickcalculation.ui;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

import cn.garvevel.quickcalculation.network.OkHttpClientFactory;
import cn.garvevel.quickcalculation.network.PersistentCookieJar;

public class QuickCalculationApplication extends Application {

    @Override
    public void onCreate() {
        AppModule.setContext(this);
        OkHttpClientFactory.setCookieJar(new PersistentCookieJar(this));
        super.onCreate();
        OkHttpClientFactory.initCache(getCacheDir());
        //配置Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Registered last; activities created from now on get the swipe-back setup.
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
    }
}
