// Stand-in for AppMetrica (com.yandex.metrica): it never sends anything. Reported event names are
// logged and kept in memory, in order, so they can be read back with getReportedEvents().
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class YandexMetrica {

    private static final String TAG = "AppMetricaStandIn";

    private static final List<String> reportedEvents = new ArrayList<>();
    private static YandexMetricaConfig activeConfig;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
        Log.i(TAG, "activated");
    }

    /** Nothing is tracked: there is no service to send sessions to. */
    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity tracking is not sent anywhere");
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
