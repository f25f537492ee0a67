/*
 * Starts the app from its launcher through AppDriver and checks the navigation drawer, the bottom
 * tabs, the rate and exit dialogs, the banner container and the reported analytics events. Started
 * activities are only recorded as intents and are not run, so each nextStarted or assertStarted
 * takes one recorded start. The drawer moves only while frames are drawn, so settle draws the
 * window repeatedly before the drawer's state is checked. Dialogs are found by the view ids they
 * hold, among all dialogs shown since the test began.
 */
package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.dorsalia.calendar.smart.fragment.MonthFragment;
import com.dorsalia.calendar.smart.fragment.YearVIewFrament;
import com.google.android.gms.ads.AdView;
import com.yandex.metrica.YandexMetrica;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 12 and 13: the drawer, share/rate/privacy, the rate and exit dialogs, ads and analytics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DrawerAndDialogsTest {

    /**
     * The app's store path; the share text and the rate actions are checked against links that end
     * in it.
     */
    private static final String STORE = "details?id=com.dorsalia.calendar.smart";

    /**
     * Each test sets this field; top and settle read it.
     */
    private MainActivity main;

    @Before
    public void resetAppState() {
        // Without this reset, values left by an earlier test, such as the selected country or the
        // reported events, would carry over into this one.
        AppDriver.resetAppState();
    }

    @Test
    public void drawerOpensItsScreensAndSharesRatesAndShowsPrivacy() throws Exception {
        main = AppDriver.startToMain();
        // The menu icon starts the drawer opening, but the check has to wait for settle to play
        // the animation.
        AppDriver.click(main, R.id.iv_menu);
        settle();
        assertTrue(main.drawer.isDrawerOpen(Gravity.LEFT));

        // Picking an entry closes the drawer and starts that entry's screen. The later entries are
        // clicked with the drawer closed, which performClick still allows.
        AppDriver.clickInDrawer(main, R.id.v_public_holiday);
        settle();
        assertFalse(main.drawer.isDrawerOpen(Gravity.LEFT));
        assertStarted(ALlHolidayListActivity.class);
        AppDriver.clickInDrawer(main, R.id.v_event_list);
        assertStarted(EventListActivity.class);
        AppDriver.clickInDrawer(main, R.id.v_country);
        assertStarted(CountryListActivity.class);
        AppDriver.clickInDrawer(main, R.id.v_international);
        assertStarted(InternaHoliListActivity.class);
        // The year and month entries replace the fragment in frame_layout instead of starting an
        // activity.
        AppDriver.clickInDrawer(main, R.id.r_year);
        assertTrue(top() instanceof YearVIewFrament);
        AppDriver.clickInDrawer(main, R.id.v_month);
        assertTrue(top() instanceof MonthFragment);

        // Sharing goes through a chooser, and the ACTION_SEND intent wrapped inside it ends its
        // text with the store's web link.
        AppDriver.clickInDrawer(main, R.id.r_shareapp);
        Intent chooser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).trim()
                .endsWith("https://play.google.com/store/apps/" + STORE));

        // Rating opens the store through a market URI; the privacy entry opens its page as a plain
        // ACTION_VIEW.
        AppDriver.clickInDrawer(main, R.id.v_rate_us);
        assertView("market://" + STORE, AppDriver.nextStarted());
        AppDriver.clickInDrawer(main, R.id.r_privacy_policy);
        assertView("http://privacy.example/", AppDriver.nextStarted());
    }

    @Test
    public void bannerInterstitialTabsAndAnalyticsGoThroughTheStandIns() throws Exception {
        main = AppDriver.startToMain();
        // Lets the banner's load result arrive before its container is checked.
        ShadowLooper.idleMainLooper();
        ViewGroup banner = main.findViewById(R.id.banner_layout);
        // After the failed load the container still holds the AdView; only the container itself is
        // hidden.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals("no banner fills, so its strip is hidden", View.GONE, banner.getVisibility());

        // No interstitial fills: each tab switches as soon as it is tapped.
        AppDriver.click(main, R.id.lin_year);
        // With no interstitial to show, the tab switches at once, so the year fragment is already
        // on top.
        assertTrue(top() instanceof YearVIewFrament);
        assertEquals(View.VISIBLE, MainActivity.iv_calendar_year.getVisibility());
        // The fragment count is taken before a second tap on the shown tab and compared after it.
        int stacked = main.getSupportFragmentManager().getFragments().size();
        AppDriver.click(main, R.id.lin_year);
        assertEquals("the shown tab adds nothing", stacked, main.getSupportFragmentManager().getFragments().size());
        // Back on the month tab, the icon shown only for the year view is hidden again.
        AppDriver.click(main, R.id.lin_month);
        assertTrue(top() instanceof MonthFragment);
        assertEquals(View.GONE, MainActivity.iv_calendar_year.getVisibility());
        AppDriver.click(main, R.id.lin_event);
        assertStarted(EventListActivity.class);

        // These are the events reported since resetAppState cleared the list; both creation events
        // must be among them.
        List<String> events = YandexMetrica.getReportedEvents();
        assertTrue(events.toString(), events.contains("SplashAct_onCreate"));
        assertTrue(events.toString(), events.contains("MainAct_OnCreate"));
    }

    @Test
    public void rateDialogShowsOnlyOnTheSecondStartAndRatingIsStored() throws Exception {
        // The first start shows no rate dialog.
        AppDriver.startToMain();
        assertTrue("first start", shown(R.id.rate_bar).isEmpty());

        // shown counts every dialog since the test began, so after the second start there is
        // exactly one rate dialog.
        main = AppDriver.startToMain();
        assertEquals("second start", 1, shown(R.id.rate_bar).size());
        Dialog rate = shown(R.id.rate_bar).get(0);
        assertTrue(rate.isShowing());
        // Nothing is stored before the user rates.
        assertFalse(prefs(main).getBoolean("rate_pref", false));
        // A touch at the bar's left edge picks the first star. That closes the dialog, opens the
        // store and stores rate_pref as true.
        tap(rate.findViewById(R.id.rate_bar));
        assertFalse(rate.isShowing());
        assertView("market://" + STORE, AppDriver.nextStarted());
        assertTrue(prefs(main).getBoolean("rate_pref", false));

        // The count is still one after a third start: once rate_pref is stored, no new rate dialog
        // appears.
        AppDriver.startToMain();
        assertEquals("third start", 1, shown(R.id.rate_bar).size());
    }

    @Test
    public void backClosesTheDrawerFirstThenTheExitDialogCancelsRatesOrExits() throws Exception {
        // MainActivity is built here with its controller kept, so the test can destroy it later.
        AppDriver.launch();
        ActivityController<MainActivity> started =
                Robolectric.buildActivity(MainActivity.class, AppDriver.nextStarted()).setup();
        main = started.get();
        AppDriver.click(main, R.id.iv_menu);
        settle();
        assertTrue(main.drawer.isDrawerOpen(Gravity.LEFT));
        // While the drawer is open, back only closes it.
        main.onBackPressed();
        settle();
        assertFalse(main.drawer.isDrawerOpen(Gravity.LEFT));
        assertTrue("drawer open: no exit dialog", shown(R.id.btn_exit).isEmpty());

        // The next back press shows the exit dialog; cancelling dismisses it and keeps the
        // activity running.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.lin_cancle).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // Each back press shows the same dialog object again, so exit is reused. Its rate button
        // dismisses it and opens the store without finishing the activity.
        main.onBackPressed();
        exit.findViewById(R.id.btn_rate_us).performClick();
        assertFalse(exit.isShowing());
        assertView("market://" + STORE, AppDriver.nextStarted());
        assertFalse(main.isFinishing());

        // A new country's holiday marks arrive about two seconds later, after the app is gone.
        ((Spinner) main.findViewById(R.id.spinner_country)).setSelection(1);
        // idleMainLooper runs only tasks that are already due, so the delayed marking is still
        // pending when the app exits.
        ShadowLooper.idleMainLooper();
        main.onBackPressed();
        assertTrue(exit.isShowing());
        // The exit button dismisses the dialog and finishes the activity.
        exit.findViewById(R.id.btn_exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
        // The activity is destroyed before the pending marking task runs. The wait below gives
        // that task three seconds, longer than its two-second delay.
        started.destroy();
        long late = System.currentTimeMillis() + 3_000;
        AppDriver.waitUntil("the holiday marks' task", () -> System.currentTimeMillis() > late);
        // The exit dialog's analytics event was reported at some point during the test.
        assertTrue(YandexMetrica.getReportedEvents().contains("StartAct_showexit_dialog"));
    }

    private Fragment top() {
        // This is the fragment now shown in frame_layout, the container that the tabs and the
        // drawer's year and month entries replace.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private static void assertStarted(Class<? extends Activity> type) {
        // Takes one recorded start, so consecutive calls each check a different start.
        Intent next = AppDriver.nextStarted();
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // getDataString gives the whole URI as text, and the assertion compares it exactly.
        assertEquals(uri, intent.getDataString());
    }

    private static android.content.SharedPreferences prefs(Context context) {
        // The preferences file that the rate dialog writes rate_pref into.
        return context.getSharedPreferences("mypref_rate", Context.MODE_PRIVATE);
    }

    /** The dialogs ever shown that hold a view with this id. */
    private static List<Dialog> shown(int id) {
        List<Dialog> found = new ArrayList<>();
        // ShadowDialog keeps every dialog shown in this test, dismissed ones included, so the
        // result grows across starts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(id) != null) {
                found.add(dialog);
            }
        }
        return found;
    }

    /** A finger down and up on the view's left edge: the first star of a rating bar. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at (1, 1), 50 ms apart, with coordinates relative to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the touch posted to the main looper before the test checks the dialog.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the drawer's animation run: it advances only while frames are drawn. */
    private void settle() {
        View decor = main.getWindow().getDecorView();
        // The decor must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Sixty frames of 16 ms, about one second in all, let the drawer finish opening or
        // closing.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }
}
