// Stand-in for AppMetrica (com.yandex.metrica): it never sends anything. Reported event names are
// logged and kept in memory, in order, so they can be read back with getReportedEvents().
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class YandexMetrica {

    private static final String TAG = "AppMetricaStandIn";

    private static final List<String> reportedEvents = new ArrayList<>();
    private static YandexMetricaConfig activeConfig;
    private static Application trackedApplication;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        if (context == null || config == null) {
            throw new IllegalArgumentException("context and config must not be null");
        }
        activeConfig = config;
        Log.i(TAG, "activated");
    }

    /**
     * Follows the application's activities: each resume and pause is logged as a session would be
     * tracked. Registering the same application twice has no extra effect.
     */
    public static synchronized void enableActivityAutoTracking(Application application) {
        if (application == null || trackedApplication == application) {
            return;
        }
        trackedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                Log.i(TAG, "session resumed: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.i(TAG, "session paused: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Keeps the event name in memory and logs it; an event before activate is dropped. */
    public static synchronized void reportEvent(String eventName) {
        if (activeConfig == null) {
            Log.w(TAG, "not activated, event dropped: " + eventName);
            return;
        }
        reportedEvents.add(eventName);
        Log.i(TAG, "event: " + eventName);
    }

    /** The event names reported since the process started (or the last clear), oldest first. */
    public static synchronized List<String> getReportedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(reportedEvents));
    }

    public static synchronized void clearReportedEvents() {
        reportedEvents.clear();
    }
}
