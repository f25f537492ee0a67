// Stand-in for FastSave (com.appizona.yehiahd.fastsave): a small wrapper around the app's default
// SharedPreferences file. It never sends anything; only the reads the project makes are here.
package com.appizona.yehiahd.fastsave;

import android.content.Context;
import android.content.SharedPreferences;

public final class FastSave {

    private static FastSave instance;

    private final SharedPreferences preferences;

    private FastSave(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Must run once, before getInstance; a later call rebinds to the given context's app. */
    public static synchronized void init(Context context) {
        instance = new FastSave(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized FastSave getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FastSave.init(context) must be called first");
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
