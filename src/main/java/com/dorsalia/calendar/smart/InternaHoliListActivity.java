/*
 * Shows the international-day records from the calendar SQLite database in a RecyclerView.
 * onCreate opens the database through SQLiteFestivalQueries, loads every row once with
 * getInternationalDayAllData, and hands the list to IntHolidayListAdapter. The loading indicator
 * is shown and hidden around this synchronous adapter setup. The toolbar back icon, the home menu
 * item and the system back key all end in onBackPressed, which finishes the screen and reports the
 * event to analytics.
 */
package com.dorsalia.calendar.smart;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.adapter.IntHolidayListAdapter;
import com.dorsalia.calendar.smart.classes.INTFestDataClass;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;
import com.wang.avi.AVLoadingIndicatorView;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;

public class InternaHoliListActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    AVLoadingIndicatorView av_loading_view;

    FrameLayout frameLayoutHide;

    RelativeLayout add_layout_banner;

    SQLiteFestivalQueries sqldb;
    ArrayList<INTFestDataClass> INT_holiday_list = new ArrayList<INTFestDataClass>();

    IntHolidayListAdapter list_adapter;

    private final boolean failed_ad_small = false;
    /**
     * Static field holding the most recently created instance, set in onCreate so other classes
     * can reach it.
     */
    public static Activity inter_holiday_list_activity;
    public FrameLayout google_frameview_banner;

    TextView txt_space;

    TextView txt_actionTitle;

    ImageView iv_back;

    private final String TAG = "InternaHoliListAct";
    public boolean ShowImgAct_failed_ad_small = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup runs inside a single try block, so a failure skips every step after the failing
        // one. The analytics calls below still run in that case.
        try {
            setContentView(R.layout.activity_inter_holiday);

            inter_holiday_list_activity = this;

            txt_actionTitle = findViewById(R.id.toolbar_title);
            txt_actionTitle.setText("International Holidays");

            iv_back = findViewById(R.id.iv_back);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            av_loading_view = findViewById(R.id.av_loading);
            // The indicator starts hidden and is only toggled around the adapter setup below.
            av_loading_view.setVisibility(View.GONE);

            // The database must be opened before getInternationalDayAllData is queried.
            sqldb = new SQLiteFestivalQueries(InternaHoliListActivity.this);
            sqldb.open_cal_db();

            recyclerView = findViewById(R.id.recyclerView);
            // The RecyclerView's own size does not depend on its adapter's contents, so item
            // changes do not trigger a re-layout of the view itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(InternaHoliListActivity.this));

            if (INT_holiday_list != null) {
                INT_holiday_list.clear();
            }
            // The list object is replaced here, and this new list is the one the adapter receives.
            INT_holiday_list = sqldb.getInternationalDayAllData();

            showProgressBar();

            list_adapter = new IntHolidayListAdapter(InternaHoliListActivity.this, INT_holiday_list);

            recyclerView.setAdapter(list_adapter);

            dismissProgressBar();

            google_frameview_banner = findViewById(R.id.frame);
            Log.e(TAG, "Google_native_banner::oncreate::: ");

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Calendar_Event--", "InternaHoliListAct_OnCreate");
        MyApplication.mFirebaseAnalytics.logEvent("InternaHoliListAct_OnCreate", new Bundle());
        YandexMetrica.reportEvent("InternaHoliListAct_OnCreate");
    }

    public void showProgressBar() {
        av_loading_view.setVisibility(View.VISIBLE);
    }

    public void dismissProgressBar() {
        av_loading_view.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item is routed through onBackPressed so it logs like the other exits,
        // and the super result is still returned.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false if no active network exists or if looking up the connectivity service throws.
     * A network that is still connecting counts as connected.
     */
    public boolean isConnected(Context context) {
        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // The activity is finished before the analytics calls, which run after the super call
        // returns.
        finish();
        super.onBackPressed();
        Log.e("Calendar_Event--", "InternaHoliListAct_OnBack");
        MyApplication.mFirebaseAnalytics.logEvent("InternaHoliListAct_OnBack", new Bundle());
        YandexMetrica.reportEvent("InternaHoliListAct_OnBack");
    }
}
