/*
 * Hooks every activity into swipe-back handling: each activity is registered with SwipeBackManager
 * when created, passed to it on start and handed back on destroy, and its page gets edge,
 * sensitivity and linked-offset settings. The stored application reference is not read by any of
 * the shown callbacks.
 */
package cn.garvevel.quickcalculation.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.swipe.back.SwipeBackManager;

class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    final QuickCalculationApplication application;

    ActivityLifecycleHandler(QuickCalculationApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        SwipeBackManager.onStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        SwipeBackManager.onCreate(activity);
        // This runs right after onCreate(activity) registers the activity, so the page is set up
        // once the manager knows about it.
        SwipeBackManager.getPage(activity).setEdgeSize(150).setEdgePercent(0.15f).setSwipeBackEnabled(true).setSensitivity(0.5f).setRelateEnabled(true).setRelateOffset(800);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Matches the onCreate registration done for the same activity.
        SwipeBackManager.onDestroy(activity);
    }
}
