package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorsalia.calendar.smart.database.SQLiteCopyDB;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;
import com.dorsalia.calendar.smart.fragment.MonthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the app starts from its launcher, copies the holiday database and opens the month view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStartTest {

    @Test
    public void startCopiesTheDatabaseAndOpensTheMonthView() throws Exception {
        assertFalse(AppDriver.app().getDatabasePath(SQLiteCopyDB.CALENDAR_DB_NAME).exists());

        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        AppDriver.screenshot(splash, "1-splash");

        // The copy lands where SQLiteFestivalQueries opens the database.
        assertTrue(AppDriver.app().getDatabasePath(SQLiteCopyDB.CALENDAR_DB_NAME).exists());
        assertFalse(new SQLiteFestivalQueries(splash).open_cal_db().getFestAllData("India").isEmpty());

        // No app-open ad fills, so the splash goes straight on to MainActivity.
        assertTrue(splash.isFinishing());
        MainActivity main = AppDriver.follow(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof MonthFragment);
        // The month view marks its holidays after a two-second wait of its own.
        long marked = System.currentTimeMillis() + 2500;
        AppDriver.waitUntil("the holiday marks", () -> System.currentTimeMillis() > marked);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_bottom).getVisibility());
        assertEquals(View.VISIBLE, MainActivity.iv_jump.getVisibility());
        AppDriver.screenshot(main, "2-month");
    }
}
