package com.dorsalia.calendar.smart;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Reads app-wide flags from the preferences behind FastSave, which MyApplication initialises
 * before any activity starts.
 */
public class Prefs {

    private Prefs() {
    }

    /**
     * Returns false when the key was never stored.
     */
    public static boolean getBoolean(String key) {
        return FastSave.getInstance().getBoolean(key, false);
    }
}
