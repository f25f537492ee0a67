/*
 * Sets up process-wide services once per process start: FastSave storage, a Firebase Analytics
 * instance, and AppMetrica with activity auto-tracking, then builds the two view models. All of
 * these are published as static fields, and MainActivity logs its events through
 * mFirebaseAnalytics, so they can only be used after onCreate has run.
 */
package com.dorsalia.calendar.smart;

import android.app.Application;
import android.content.Context;

import com.dorsalia.calendar.smart.database.MainViewModel;
import com.dorsalia.calendar.smart.modell.EditorViewModel;
import com.appizona.yehiahd.fastsave.FastSave;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class MyApplication extends Application {

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private static MyApplication fire_base_app;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static boolean interonpausebool = false;
    private final String API_key = "YOUR_APPMETRICA_API_KEY";
    public static MainViewModel mainViewModel;
    public static EditorViewModel editorViewModel;



    @Override
    public void onCreate() {
        super.onCreate();

        fire_base_app = this;
        FastSave.init(getApplicationContext());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(API_key).build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);

        editorViewModel = new EditorViewModel(this);
        mainViewModel =   new MainViewModel(this);

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Returns the instance stored in onCreate, or null if called before that.
     */
    public static synchronized MyApplication getInstance() {
        return fire_base_app;
    }

}
