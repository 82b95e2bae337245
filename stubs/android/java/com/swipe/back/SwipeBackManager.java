// Stand-in for the swipe-back helper library, which can't be had: keeps each activity's page
// settings and, where swipe-back is on, finishes the activity on a swipe from its left edge.
package com.swipe.back;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class SwipeBackManager {
    private static final Map<Activity, Page> PAGES = new HashMap<>();

    public static void onCreate(Activity activity) {
        getPage(activity);
    }

    /** Hooks the page's touch handling onto the activity's window. */
    public static void onStart(Activity activity) {
        Page page = getPage(activity);
        if (!page.attached) {
            page.attached = true;
            final Window.Callback original = activity.getWindow().getCallback();
            activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                    new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                        if ("dispatchTouchEvent".equals(method.getName())) {
                            page.onTouch((MotionEvent) args[0]);
                        }
                        try {
                            return method.invoke(original, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }));
        }
    }

    public static void onDestroy(Activity activity) {
        PAGES.remove(activity);
    }

    public static Page getPage(Activity activity) {
        Page page = PAGES.get(activity);
        if (page == null) {
            page = new Page(activity);
            PAGES.put(activity, page);
        }
        return page;
    }

    public static class Page {
        private final Activity activity;
        private boolean attached;
        private boolean enabled = true;
        private int edgeSize;
        private float edgePercent;
        private float sensitivity = 0.5f;
        private boolean relateEnabled;
        private int relateOffset;
        private float downX = -1;

        Page(Activity activity) {
            this.activity = activity;
        }

        public Page setEdgeSize(int edgeSize) {
            this.edgeSize = edgeSize;
            return this;
        }

        public Page setEdgePercent(float edgePercent) {
            this.edgePercent = edgePercent;
            return this;
        }

        public Page setSwipeBackEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Page setSensitivity(float sensitivity) {
            this.sensitivity = sensitivity;
            return this;
        }

        public Page setRelateEnabled(boolean relateEnabled) {
            this.relateEnabled = relateEnabled;
            return this;
        }

        public Page setRelateOffset(int relateOffset) {
            this.relateOffset = relateOffset;
            return this;
        }

        /** A drag that starts within the left edge and ends past the sensitivity share of the width finishes the activity. */
        void onTouch(MotionEvent event) {
            int width = activity.getWindow().getDecorView().getWidth();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = enabled && event.getX() <= Math.max(edgeSize, edgePercent * width) ? event.getX() : -1;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downX >= 0) {
                if (event.getX() - downX > sensitivity * width) {
                    activity.finish();
                }
                downX = -1;
            }
        }
    }
}
