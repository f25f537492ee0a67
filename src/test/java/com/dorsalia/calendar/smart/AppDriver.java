package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dorsalia.calendar.smart.fragment.MonthFragment;
import com.dorsalia.calendar.smart.fragment.YearVIewFrament;
import com.yandex.metrica.YandexMetrica;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app the way Android does: the launcher activity of the manifest first, then each
 * activity that the app itself asks for.
 */
final class AppDriver {

    private AppDriver() {
    }

    /** Static state of the app outlives each test's Application: back to a fresh start. */
    static void resetAppState() {
        MainActivity.sele_country = "India";
        MonthFragment.flag = false;
        HolidayHelper.holiday_list_header = "List of Holiday";
        HolidayHelper.Selected_date = null;
        HolidayHelper.is_come_from_home = false;
        SearchHolidayListActivity.ed_search_h = null;
        YearVIewFrament.yearr = 0;
        YearVIewFrament.monthhh = 0;
        YearVIewFrament.dayyy = 0;
        SplashActivity.splsh_call = false;
        YandexMetrica.clearReportedEvents();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        Class<? extends Activity> type =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Starts the app from its launcher and follows the splash on to the main screen. */
    static MainActivity startToMain() throws ClassNotFoundException {
        launch();
        return follow(MainActivity.class);
    }

    /** Starts the activity the app asked for last, which must be of the given type. */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = nextStarted();
        assertNotNull("no activity was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; background work gets up to ten seconds. */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks an entry of the activity's drawer (the month fragment's layout holds an unwired copy). */
    static void clickInDrawer(MainActivity main, int id) {
        for (int i = 0; i < main.drawer.getChildCount(); i++) {
            if (main.drawer.getChildAt(i).getId() == R.id.left_nav_view1) {
                main.drawer.getChildAt(i).findViewById(id).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Writes a PNG of the activity's window under target/screens. */
    static void screenshot(Activity activity, String name) throws IOException {
        // Lets a frame pass, so that the latest changes are laid out before they are drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
